package com.calnera.netmarket.download;

import android.view.View;

final class DownloadAppItem$2
implements View.OnLongClickListener {
    private DownloadAppItem yApp;

    DownloadAppItem$2(DownloadAppItem downloadAppItem) {
        this.yApp = downloadAppItem;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Posts 2003 only when the status is not 3. Returning false leaves the long press
        // unconsumed, so the click handler can still fire on release.
        if (this.yApp.apkAttribute.yStatus != 3) {
            this.yApp.handler.sendEmptyMessage(2003);
            return false;
        }
        return false;
    }
}
