/*
 * Static wrappers over android.util.Log; log and error both write at error level, and log attaches
 * a throwable.
 */
package com.zenrivo;

import android.util.Log;

/**
 * Static logging helpers over android.util.Log.
 */
public final class Logger {
	public static void d(String tag, String msg) {
		Log.d(tag, msg);
	}

	public static void log(String tag, String msg, Throwable tr) {
		Log.e(tag, msg, tr);
	}

	public static void error(String tag, String msg) {
		Log.e(tag, msg);
	}

	public static void warn(String tag, String msg) {
		Log.w(tag, msg);
	}
}
