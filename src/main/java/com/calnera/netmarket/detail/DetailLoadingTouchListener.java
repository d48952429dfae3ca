package com.calnera.netmarket.detail;

import android.view.MotionEvent;
import android.view.View;

/**
 * Forwards touches on the loading screen to the gesture detector, so double-tap and fling work
 * there.
 */
final class DetailLoadingTouchListener implements View.OnTouchListener {
	private DetailFragmentAct activity;

	DetailLoadingTouchListener(DetailFragmentAct act) {
		activity = act;
	}

	@Override
	public final boolean onTouch(final View v, final MotionEvent event) {
		boolean res = activity.gestureDetector.onTouchEvent(event);
		return res;
	}
}
