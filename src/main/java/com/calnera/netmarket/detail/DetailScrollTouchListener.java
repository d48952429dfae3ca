/*
 * Serves as the ScrollView's touch listener. Each event goes to both the scale and gesture
 * detectors, and outside a pinch the ScrollView's own onTouchEvent is called by hand.
 */
package com.calnera.netmarket.detail;

import android.view.MotionEvent;
import android.view.View;

final class DetailScrollTouchListener implements View.OnTouchListener {
	private DetailFragmentAct activity;
	DetailScrollTouchListener(DetailFragmentAct act) {
		activity = act;
	}

	@Override
	public final boolean onTouch(final View v, final MotionEvent event) {
		boolean scaleResult = activity.scaleDetector.onTouchEvent(event);
		boolean gestureResult = activity.gestureDetector
				.onTouchEvent(event);
		boolean scaleOrGesture = gestureResult || scaleResult;
		boolean scrollBool = true;
		// Returning true from an OnTouchListener stops the view from running its own onTouchEvent,
		// which is why scrolling is called by hand below. During a pinch it is skipped, so the
		// page does not scroll.
		if (activity.scaling) {
			scrollBool = scaleOrGesture;
		} else {
			try {
				if (!activity.scrollRoot.onTouchEvent(event) && !scaleOrGesture) {
					scrollBool = false;
				}
			} catch (IllegalArgumentException e) {
			}
		}
		return scrollBool;
	}
}
