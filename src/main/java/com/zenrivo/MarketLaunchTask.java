package com.zenrivo;

/**
 * Runnable that opens the stored url in the app market and sends a MarketEvent built with code 8,
 * or, when url is null, logs the launcher's target and reports it as an error.
 */
final class MarketLaunchTask implements Runnable {
    private MarketLaunchRequest launcher;
    private String url;

    MarketLaunchTask(MarketLaunchRequest launcher, String url) {
        this.launcher = launcher;
        this.url = url;
    }

    @Override
    public final void run() {
        if(url != null) {
            launcher.controller.launchInMarket(launcher.context, url);
            launcher.listener.onEvent(new MarketEvent((byte) 8, launcher.controller.eventSource()));
            return;
        }
        String msg = (new StringBuilder("Unable to launch in app market: ")).append(launcher.target).toString();
        Logger.d(MarketController.TAG, msg);
        launcher.controller.reportError(msg);
    }
}
