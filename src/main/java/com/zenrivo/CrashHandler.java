/*
 * Reports each uncaught exception, then hands it to the default handler captured at construction,
 * so build this before installing it; a failing report is only logged.
 */
package com.zenrivo;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
	private Thread.UncaughtExceptionHandler defaultHandler;

	public CrashHandler() {
		defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
	}

	@Override
	public final void uncaughtException(Thread thread, Throwable throwable) {
		try {
			CrashReporter.instance.reportException(throwable);
		} catch (Throwable e) {
			Logger.log("FlurryAgent",
					"", e);
		}

		if (defaultHandler != null) {
			defaultHandler.uncaughtException(thread, throwable);
		}
	}
}
