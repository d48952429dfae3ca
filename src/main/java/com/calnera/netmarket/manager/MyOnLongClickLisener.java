package com.calnera.netmarket.manager;

import android.view.View;

/**
 * Long press on an APK row: asks the fragment's handler to start the action mode (2003).
 */
final class MyOnLongClickLisener implements View.OnLongClickListener {
    private LocalApkItem item;

    MyOnLongClickLisener(LocalApkItem item) {
        this.item = item;
    }

    @Override
    public final boolean onLongClick(View v) {
        item.handler.sendEmptyMessage(2003);
        return false;
    }
}
