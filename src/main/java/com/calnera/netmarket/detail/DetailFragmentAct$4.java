package com.calnera.netmarket.detail;

import android.view.MotionEvent;
import android.view.View;

/**
 * Forwards touches on the loading screen to the gesture detector, so double-tap and fling work
 * there.
 */
final class DetailFragmentAct$4 implements View.OnTouchListener {
	private DetailFragmentAct activity;

	DetailFragmentAct$4(DetailFragmentAct act) {
		activity = act;
	}

	@Override
	public final boolean onTouch(final View v, final MotionEvent event) {
		boolean res = activity.gestureDetector.onTouchEvent(event);
		return res;
	}
}
