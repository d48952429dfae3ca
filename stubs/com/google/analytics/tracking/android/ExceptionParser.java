package com.google.analytics.tracking.android;

/**
 * Stand-in for Google Analytics v2's ExceptionParser (not served by any registry).
 */
public interface ExceptionParser {
	String getDescription(String threadName, Throwable throwable);
}
