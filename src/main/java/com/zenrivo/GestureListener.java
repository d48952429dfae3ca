/*
 * Handles double-tap and fling for CommentsFragment, writing its fields and adapter directly.
 */
package com.zenrivo;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.calnera.netmarket.detail.DetailFragmentAct;

final class GestureListener extends GestureDetector.SimpleOnGestureListener {

	private CommentsFragment owner;

	GestureListener(CommentsFragment commentsFragment) {
		super();
		owner = commentsFragment;
	}

	@Override
	public final boolean onDoubleTap(MotionEvent e) {
		// Double tap flips expanded, pushes it to the adapter and redraws; returning false leaves
		// the event unconsumed.
		if (!owner.expanded) {
			owner.expanded = true;
			owner.commentAdapter.setEnlargeText(owner.expanded);
			owner.commentAdapter.notifyDataSetChanged();
		} else {
			owner.expanded = false;
			owner.commentAdapter.setEnlargeText(owner.expanded);
			owner.commentAdapter.notifyDataSetChanged();
		}
		return false;
	}

	@Override
	public final boolean onDown(MotionEvent e) {
		return false;
	}

	@Override
	public final boolean onFling(MotionEvent e1, MotionEvent e2,
			float velocityX, float velocityY) {
		boolean ret = false;
		// Closes only on a fast, mostly horizontal, left-to-right fling. With vx=1500 and vy=600,
		// it passes: 1500 ≥ 1000, 1500 ≥ 1200 and vx > 0. With vx=1500 and vy=800, it fails
		// because 1500 < 1600.
		if (Math.abs(velocityX) >= 1000
				&& Math.abs(velocityX) >= 2 * Math.abs(velocityY)
				&& velocityX > 0) {
			((DetailFragmentAct) owner.getActivity()).closeCommentsFragment();
			ret = true;
		}
		return ret;
	}

	@Override
	public final boolean onScroll(MotionEvent e1, MotionEvent e2,
			float distanceX, float distanceY) {
		return false;
	}

};
