package com.calnera.netmarket.main;

import android.support.v4.view.GestureDetectorCompat;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.calnera.netmarketsdk.R;

/**
 * Swipe-back base of the market screens: a fast fling to the right that starts on one of the
 * views given to initGestureDetector closes the screen through gestureFinish().
 */
public class SwipeBackFragmentActivity extends SherlockFragmentActivity {
	private GestureDetectorCompat swipeDetector;
	private View[] swipeViews;
	private boolean swipeTracking;

	/**
	 * At least 1000 px/s to the right and at least twice the vertical speed.
	 */
	private final GestureDetector.SimpleOnGestureListener swipeListener = new GestureDetector.SimpleOnGestureListener() {
		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
			if (velocityX >= 1000 && Math.abs(velocityX) >= 2 * Math.abs(velocityY)) {
				gestureFinish();
				return true;
			}
			return false;
		}
	};

	/**
	 * Lets a swipe starting on any of these views close the screen: the content (a list, scroll
	 * view or any view) and the loading, failure and empty layouts shown in its place. Any of
	 * them may be null.
	 */
	protected void initGestureDetector(View contentView, LinearLayout loadingView, LinearLayout failView,
			LinearLayout emptyView) {
		swipeViews = new View[] { contentView, loadingView, failView, emptyView };
		swipeDetector = new GestureDetectorCompat(this, swipeListener);
	}

	/**
	 * Closes the screen, sliding it out to the right.
	 */
	protected void gestureFinish() {
		finish();
		overridePendingTransition(0, R.anim.base_slide_right_out);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (swipeDetector != null) {
			if (ev.getAction() == MotionEvent.ACTION_DOWN) {
				swipeTracking = startsOnSwipeView(ev);
			}
			if (swipeTracking) {
				swipeDetector.onTouchEvent(ev);
			}
		}
		return super.dispatchTouchEvent(ev);
	}

	private boolean startsOnSwipeView(MotionEvent ev) {
		int[] location = new int[2];
		for (View view : swipeViews) {
			if (view != null && view.isShown()) {
				view.getLocationOnScreen(location);
				if (ev.getRawX() >= location[0] && ev.getRawX() < location[0] + view.getWidth()
						&& ev.getRawY() >= location[1] && ev.getRawY() < location[1] + view.getHeight()) {
					return true;
				}
			}
		}
		return false;
	}
}
