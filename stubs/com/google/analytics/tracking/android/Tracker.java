package com.google.analytics.tracking.android;

/**
 * Stand-in for Google Analytics v2's Tracker (not served by any registry). It sends nothing.
 */
public class Tracker {
	public void setCustomDimension(int index, String value) {
	}

	public void setExceptionParser(ExceptionParser parser) {
	}

	public void sendException(String description, Throwable throwable, boolean fatal) {
	}

	public void sendView(String appScreen) {
	}

	public void sendEvent(String category, String action, String label, Long value) {
	}
}
