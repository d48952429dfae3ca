package com.calnera.netmarket.download;

import android.view.MotionEvent;
import android.view.View;

/**
 * Hands touches on the row's button areas to its operation button.
 */
final class DownloadAppItem$1
implements View.OnTouchListener {
    private DownloadAppItem yApp;

    DownloadAppItem$1(DownloadAppItem downloadAppItem) {
        this.yApp = downloadAppItem;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return this.yApp.opButton.dispatchTouchEvent(event);
    }
}
