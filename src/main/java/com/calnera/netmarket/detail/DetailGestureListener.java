/*
 * Handles the detail page's gestures. A double-tap toggles every text area between its default
 * size and default + 3. A fast, mostly horizontal fling either closes the activity (rightward) or
 * opens the comments overlay (leftward). The detector built with this listener is shared by the
 * scroll, loading, failure and main-layout touch listeners.
 */
package com.calnera.netmarket.detail;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.calnera.netmarketsdk.R;
import com.zaldafen.analytic.ZaldaFenAnalytic;

final class DetailGestureListener extends GestureDetector.SimpleOnGestureListener {
	private DetailFragmentAct activity;
	DetailGestureListener(DetailFragmentAct act) {
		activity = act;
	}

	@Override
	public final boolean onDoubleTap(final MotionEvent e) {
		// This also flips textEnlarged, which the pinch listener sets as well, so a double-tap
		// after a pinch goes by whichever state was written last.
		if (!activity.textEnlarged) {
			activity.changelogText.setTextSize(activity.defaultTextSize + 3);
			activity.descText.setTextSize(activity.defaultTextSize + 3);
			activity.threeComments.enlargeTextSize2();
			activity.giftUi.enlargeTextSize();
			activity.textEnlarged = true;
		} else {
			activity.threeComments.shrinkTextSize();
			activity.giftUi.shrinkTextSize();
			activity.changelogText.setTextSize(activity.defaultTextSize);
			activity.descText.setTextSize(activity.defaultTextSize);
			activity.textEnlarged = false;
		}
		return false;
	}

	@Override
	public final boolean onDown(final MotionEvent e) {
		return false;
	}

	@Override
	public final boolean onFling(final MotionEvent e1, final MotionEvent e2,
								 final float velocityX, final float velocityY) {
		// Example: velocityX -800 with velocityY 300 passes both 800 ≥ 700 and 800 ≥ 600, so the
		// comments open. velocityX 800 with velocityY 500 fails 800 ≥ 1000 and is left unhandled.
		if (Math.abs(velocityX) >= 700
				&& Math.abs(velocityX) >= 2 * Math.abs(velocityY)) {
			if (velocityX > 0) { // from left to right, close activity
				ZaldaFenAnalytic.sendEvent("Gesture", "ActivityGestureClose",
						null, Long.valueOf(0L));
				activity.finish();
				activity.overridePendingTransition(0, R.anim.base_slide_right_out);
			} else { // open comments
				ZaldaFenAnalytic.sendEvent("Gesture", "CommentOpen", null,
						Long.valueOf(0L));
				activity.openCommentsFragment();
			}
			return true;
		} else {
			return false;
		}
	}

	@Override
	public final boolean onScroll(final MotionEvent e1, final MotionEvent e2,
								  final float distanceX, final float distanceY) {
		return false;
	}
};
