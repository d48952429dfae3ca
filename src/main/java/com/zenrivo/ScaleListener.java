/*
 * Turns pinch gestures on the comment list into text-size steps from 0 to 3 on the fragment's
 * adapter. onScaleBegin records the starting spans and sets the scaling flag, and onScaleEnd
 * clears it. onScale compares the current span with the starting span along the wider axis, and
 * each step redraws the list. After a step, expanded is true at any level above 0 and false at 0.
 */
package com.zenrivo;

import android.view.ScaleGestureDetector;

import com.oblarix.flashlight.tools.DensityUtil;

final class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

	/**
	 * Captured once per gesture in onScaleBegin; every ratio is measured against these, not
	 * against the previous callback.
	 */
	private float initialSpanX, initialSpanY;

	private CommentsFragment owner;

	ScaleListener(CommentsFragment commentsFragment) {
		super();
		owner = commentsFragment;
	}

	@Override
	public final boolean onScale(ScaleGestureDetector detector) {
		float currentSpanX = DensityUtil.getCurrentSpanX(detector);
		float currentSpanY = DensityUtil.getCurrentSpanY(detector);
		// A zero starting span gives an infinite ratio, which counts as growing, or NaN for 0/0,
		// which matches no branch.
		float scaleFactorX = currentSpanX / initialSpanX;
		float scaleFactorY = currentSpanY / initialSpanY;
		if (scaleFactorX > 1 || scaleFactorY > 1) {
			// The wider current span picks the axis, with a grow threshold of 1.8 for X and 1.2
			// for Y. For example, a start of 200 px and a current 380 px give 1.9 > 1.8, so the
			// level goes up one.
			if (currentSpanX > currentSpanY) {
				// Because the starting span stays fixed, each later callback with the ratio still
				// above 1.8 steps again, so one long pinch can go from 0 to 3; the < 3 check caps
				// it.
				if (scaleFactorX > 1.8) {
					if(owner.zoomLevel < 3){
						++owner.zoomLevel;
						owner.commentAdapter.setTextSize(owner.zoomLevel);   
						owner.commentAdapter.notifyDataSetChanged();   
						if(owner.zoomLevel == 0){
							owner.expanded = false;
						} else {
							owner.expanded = true;
						} 
					}
				} else if (scaleFactorX > 3) {
					if(owner.zoomLevel < 3){
						++owner.zoomLevel;
						owner.commentAdapter.setTextSize(owner.zoomLevel);   
						owner.commentAdapter.notifyDataSetChanged();   
						if(owner.zoomLevel == 0){
							owner.expanded = false;
						} else {
							owner.expanded = true;
						} 
					}
				} else if (scaleFactorX > 5) {
					if (owner.zoomLevel < 3) {
						++owner.zoomLevel;
						owner.commentAdapter.setTextSize(owner.zoomLevel);   
						owner.commentAdapter.notifyDataSetChanged();   
						if(owner.zoomLevel == 0){
							owner.expanded = false;
						} else {
							owner.expanded = true;
						} 
					}
				}
			} else {
				// A vertical pinch from 300 px to 390 px gives 1.3 > 1.2, so the level goes up
				// one.
				if (scaleFactorY > 1.2) {
					if(owner.zoomLevel < 3){
						++owner.zoomLevel;
						owner.commentAdapter.setTextSize(owner.zoomLevel);   
						owner.commentAdapter.notifyDataSetChanged();   
						if(owner.zoomLevel == 0){
							owner.expanded = false;
						} else {
							owner.expanded = true;
						} 
					}
				} else if (scaleFactorY > 2) {
					if(owner.zoomLevel < 3){
						++owner.zoomLevel;
						owner.commentAdapter.setTextSize(owner.zoomLevel);   
						owner.commentAdapter.notifyDataSetChanged();   
						if(owner.zoomLevel == 0){
							owner.expanded = false;
						} else {
							owner.expanded = true;
						} 
					}
				} else if (scaleFactorY > 3) {
					if(owner.zoomLevel < 3){
						++owner.zoomLevel;
						owner.commentAdapter.setTextSize(owner.zoomLevel);   
						owner.commentAdapter.notifyDataSetChanged();   
						if(owner.zoomLevel == 0){
							owner.expanded = false;
						} else {
							owner.expanded = true;
						} 
					}
				}
			}
		} else {
			// When shrinking, the horizontal factor must fall below 0.5 and the vertical factor
			// below 0.8 before a callback steps down one level while zoomLevel is above 0.
			if (currentSpanX > currentSpanY) {
				// For example, a span going from 400 px to 180 px gives 0.45, so the level drops
				// one; the > 0 check keeps it from going below 0.
				if (scaleFactorX < 0.5) {
					if(owner.zoomLevel > 0){
						--owner.zoomLevel;
						owner.commentAdapter.setTextSize(owner.zoomLevel);   
						owner.commentAdapter.notifyDataSetChanged();   
						if(owner.zoomLevel == 0){
							owner.expanded = false;
						} else {
							owner.expanded = true;
						} 
					}
				} else if (scaleFactorX < 0.5) {
					if (owner.zoomLevel > 0) {
						--owner.zoomLevel;
						owner.commentAdapter.setTextSize(owner.zoomLevel);   
						owner.commentAdapter.notifyDataSetChanged();   
						if(owner.zoomLevel == 0){
							owner.expanded = false;
						} else {
							owner.expanded = true;
						} 
					}
				} else if (scaleFactorX < 0.25) {
					if(owner.zoomLevel > 0){
						--owner.zoomLevel;
						owner.commentAdapter.setTextSize(owner.zoomLevel);   
						owner.commentAdapter.notifyDataSetChanged();   
						if(owner.zoomLevel == 0){
							owner.expanded = false;
						} else {
							owner.expanded = true;
						} 
					}
				}
			} else {
				// A vertical span going from 300 px to 220 px gives about 0.73 < 0.8, so the level
				// drops one.
				if (scaleFactorY < 0.8) {
					if(owner.zoomLevel > 0){
						--owner.zoomLevel;
						owner.commentAdapter.setTextSize(owner.zoomLevel);   
						owner.commentAdapter.notifyDataSetChanged();   
						if(owner.zoomLevel == 0){
							owner.expanded = false;
						} else {
							owner.expanded = true;
						} 
					}
				} else if (scaleFactorY < 0.5) {
					if(owner.zoomLevel > 0){
						--owner.zoomLevel;
						owner.commentAdapter.setTextSize(owner.zoomLevel);   
						owner.commentAdapter.notifyDataSetChanged();   
						if(owner.zoomLevel == 0){
							owner.expanded = false;
						} else {
							owner.expanded = true;
						} 
					}
				} else if (scaleFactorY < 0.25) {
					if(owner.zoomLevel > 0){
						--owner.zoomLevel;
						owner.commentAdapter.setTextSize(owner.zoomLevel);   
						owner.commentAdapter.notifyDataSetChanged();   
						if(owner.zoomLevel == 0){
							owner.expanded = false;
						} else {
							owner.expanded = true;
						} 
					}
				}
			}
		}
		// The ratios above come from the stored starting spans, not from the detector's own scale
		// factor.
		return true;
	}

	@Override
	public final boolean onScaleBegin(ScaleGestureDetector detector) {
		// Setting scaling makes CommentsFragment's list touch listener stop passing events to the
		// ListView until onScaleEnd.
		initialSpanX = DensityUtil.getCurrentSpanX(detector);
		initialSpanY = DensityUtil.getCurrentSpanY(detector);
		owner.scaling = true;
		owner.commentAdapter.setFixedText(owner.scaling);
		return true;
	}

	@Override
	public void onScaleEnd(ScaleGestureDetector detector) {
		super.onScaleEnd(detector);
		// Once scaling is cleared, the next touch event reaches the ListView again, so scrolling
		// resumes.
		owner.scaling = false;
		owner.commentAdapter.setFixedText(owner.scaling);
	}

};
