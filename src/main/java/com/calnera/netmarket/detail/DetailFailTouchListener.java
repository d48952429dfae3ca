/*
 * Feeds every touch on the failure panel to the activity's shared gesture detector, so double-tap
 * text sizing and horizontal flings also work there.
 */
package com.calnera.netmarket.detail;

import android.view.MotionEvent;
import android.view.View;

final class DetailFailTouchListener implements View.OnTouchListener {
	private DetailFragmentAct activity;
	DetailFailTouchListener(DetailFragmentAct act) {
		activity = act;
	}

	@Override
	public final boolean onTouch(final View v, final MotionEvent event) {
		boolean res = activity.gestureDetector.onTouchEvent(event);
		return res;
	}
}
