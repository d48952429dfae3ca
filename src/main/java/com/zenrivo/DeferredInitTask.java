/*
 * Runnable that takes the reporter from its ReporterStartup holder and calls initDeferred on
 * whatever thread executes it.
 */
package com.zenrivo;

import android.content.Context;

final class DeferredInitTask implements Runnable {
    private ReporterStartup holder;

    DeferredInitTask(ReporterStartup holder) {
        this.holder = holder;
    }


    @Override
    public final void run() {
        CrashReporter reporter = holder.reporter;
        Context context = holder.context;
        reporter.initDeferred();
    }
}
