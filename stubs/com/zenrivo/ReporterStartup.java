package com.zenrivo;

import android.content.Context;

/**
 * Stand-in for the analytics SDK's start-up holder (not served by any registry): the reporter and
 * context that DeferredInitTask works on.
 */
final class ReporterStartup {
	CrashReporter reporter;
	Context context;
}
