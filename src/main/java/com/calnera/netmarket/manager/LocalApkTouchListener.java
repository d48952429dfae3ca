/*
 * Forwards each touch on the views it is attached to into the item's manager button and returns
 * whether the button consumed it.
 */
package com.calnera.netmarket.manager;

import android.view.MotionEvent;
import android.view.View;

// 触摸传递事件
final class LocalApkTouchListener implements View.OnTouchListener {
    private LocalApkItem item;
    
    LocalApkTouchListener(LocalApkItem item) {
        this.item = item;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        return item.manageBtn.dispatchTouchEvent(event);
    }

}
