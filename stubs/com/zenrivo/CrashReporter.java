package com.zenrivo;

import android.content.Context;

import java.util.Map;

/**
 * Stand-in for the analytics/crash-reporting SDK agent the market code calls (not served by any
 * registry). It sends nothing; with logging enabled it writes each call to the log.
 */
public final class CrashReporter {
	public static CrashReporter instance = new CrashReporter();
	private static boolean logEnabled = true;

	public static void setLogEnabled(boolean enabled) {
		logEnabled = enabled;
	}

	public static void onStartSession(Context context, String apiKey) {
		log("onStartSession " + context);
	}

	public static void logEvent(String eventId, Map<String, String> params) {
		log("logEvent " + eventId + " " + params);
	}

	public static void onEndSession(Context context) {
		log("onEndSession " + context);
	}

	public static int getVersion() {
		return 1;
	}

	public void reportException(Throwable throwable) {
		Logger.log(MarketController.TAG, "reportException", throwable);
	}

	public void initDeferred() {
		log("initDeferred");
	}

	private static void log(String msg) {
		if (logEnabled) {
			Logger.d(MarketController.TAG, msg);
		}
	}
}
