/*
 * Turns pinch gestures into stepwise text zoom for the changelog, description, comments and gift
 * views. onScaleBegin records the starting finger spans and raises the activity's scaling flag.
 * Each onScale compares the current spans with those starting spans and moves zoomLevel up or down
 * by one within 0 to 3. onScaleEnd clears the flag so DetailScrollTouchListener lets the
 * ScrollView scroll again.
 */
package com.calnera.netmarket.detail;

import android.view.ScaleGestureDetector;

import com.oblarix.flashlight.tools.DensityUtil;

final class DetailTextZoomListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
	private DetailFragmentAct activity;
	/**
	 * Set only in onScaleBegin and never updated mid-gesture, so every ratio below is measured
	 * against the span at the start of the pinch.
	 */
	private float initialSpanX;
	private float initialSpanY;

	DetailTextZoomListener(DetailFragmentAct act) {
		activity = act;
	}

	/**
	 * Always returns true, so the detector treats each scale event as handled. Text sizes are set
	 * to defaultTextSize + zoomLevel, so the largest size, at level 3, equals the double-tap size
	 * of default + 3.
	 */
	private boolean filterText(final ScaleGestureDetector scale) {
		int maxZoomLevel = 3;
		float currentSpanX = DensityUtil.getCurrentSpanX(scale);
		float currentSpanY = DensityUtil.getCurrentSpanY(scale);
		// These are float divisions, so a starting span of 0 gives Infinity or NaN instead of
		// throwing. NaN fails every comparison below, so that axis makes no change.
		float spanXZoom = currentSpanX / initialSpanX;
		float spanYZoom = currentSpanY / initialSpanY;
		// The enlarge path is taken if either ratio is above 1. If both are at or below 1, the
		// shrink path runs, and a ratio of exactly 1 crosses none of its thresholds.
		if (spanXZoom > 1 || spanYZoom > 1) { // fingers spreading: enlarge text
			// The axis is picked by comparing the raw current spans, not the ratios. With X 300
			// and Y 120 the X ratio decides, even if the Y ratio moved more.
			if (currentSpanX > currentSpanY) { // decide by the dominant axis
				// Example: a starting X span of 200 and a current span of 250 give 1.25 > 1.2, so
				// zoomLevel goes from 0 to 1. Since the starting span is not reset, later events
				// still above 1.2 keep stepping the level up until it reaches 3.
				if (spanXZoom > 1.2) {
					if (activity.zoomLevel < maxZoomLevel) {
						// zoomLevel increment 1
						++activity.zoomLevel;
						// Each step resizes all four text areas together, so the comments and gift
						// views follow the same zoomLevel as the changelog and description.
						activity.changelogText.setTextSize(activity.defaultTextSize
								+ activity.zoomLevel);
						activity.descText.setTextSize(activity.defaultTextSize + activity.zoomLevel);
						activity.threeComments.zoomTextSize2(activity.zoomLevel);
						activity.giftUi.zoomTextSize(activity.zoomLevel);
						// set textEnlarged logic
						if (activity.zoomLevel == 0) { // back to original size
							activity.textEnlarged = false;
						} else {
							activity.textEnlarged = true;
						}
					}
				} else if (spanXZoom > 2) {
					if (activity.zoomLevel < maxZoomLevel) {
						++activity.zoomLevel;
						activity.changelogText.setTextSize(activity.defaultTextSize + activity.zoomLevel);
						activity.descText.setTextSize(activity.defaultTextSize + activity.zoomLevel);
						activity.threeComments.zoomTextSize2(activity.zoomLevel);
						activity.giftUi.zoomTextSize(activity.zoomLevel);
						// set textEnlarged logic
						if (activity.zoomLevel == 0) { // back to original size
							activity.textEnlarged = false;
						} else {
							activity.textEnlarged = true;
						}
					}
				} else if (spanXZoom > 5) {
					if (activity.zoomLevel < maxZoomLevel) {
						++activity.zoomLevel;
						activity.changelogText.setTextSize(activity.defaultTextSize + activity.zoomLevel);
						activity.descText.setTextSize(activity.defaultTextSize + activity.zoomLevel);
						activity.threeComments.zoomTextSize2(activity.zoomLevel);
						activity.giftUi.zoomTextSize(activity.zoomLevel);
						// set textEnlarged logic
						if (activity.zoomLevel == 0) { // back to original size
							activity.textEnlarged = false;
						} else {
							activity.textEnlarged = true;
						}
					} // end if
				}
			} else {
				// On the vertical axis the enlarge threshold is also 1.2. For example, a starting
				// Y span of 300 and a current span of 370 give about 1.23, which steps the level
				// up once.
				if (spanYZoom > 1.2) {
					if (activity.zoomLevel < maxZoomLevel) {
						++activity.zoomLevel;
						activity.changelogText.setTextSize(activity.defaultTextSize + activity.zoomLevel);
						activity.descText.setTextSize(activity.defaultTextSize + activity.zoomLevel);
						activity.threeComments.zoomTextSize2(activity.zoomLevel);
						activity.giftUi.zoomTextSize(activity.zoomLevel);
						// set textEnlarged logic
						if (activity.zoomLevel == 0) { // back to original size
							activity.textEnlarged = false;
						} else {
							activity.textEnlarged = true;
						}
					}
				} else if (spanYZoom > 2) {
					if (activity.zoomLevel < maxZoomLevel) {
						++activity.zoomLevel;
						activity.changelogText.setTextSize(activity.defaultTextSize + activity.zoomLevel);
						activity.descText.setTextSize(activity.defaultTextSize + activity.zoomLevel);
						activity.threeComments.zoomTextSize2(activity.zoomLevel);
						activity.giftUi.zoomTextSize(activity.zoomLevel);
						// set textEnlarged logic
						if (activity.zoomLevel == 0) { // back to original size
							activity.textEnlarged = false;
						} else {
							activity.textEnlarged = true;
						}
					}
				} else if (spanYZoom > 6) {
					if (activity.zoomLevel < maxZoomLevel) {
						++activity.zoomLevel;
						activity.changelogText.setTextSize(activity.defaultTextSize + activity.zoomLevel);
						activity.descText.setTextSize(activity.defaultTextSize + activity.zoomLevel);
						activity.threeComments.zoomTextSize2(activity.zoomLevel);
						activity.giftUi.zoomTextSize(activity.zoomLevel);
						// set textEnlarged logic
						if (activity.zoomLevel == 0) { // back to original size
							activity.textEnlarged = false;
						} else {
							activity.textEnlarged = true;
						}
					} // end if
				}
			}
		} else { // fingers pinching: shrink text
			if (currentSpanX > currentSpanY) {
				// On the horizontal axis the shrink threshold is 0.5. Example: 300 down to 140
				// gives about 0.47, which steps the level down, while 300 down to 160 (about 0.53)
				// changes nothing.
				if (spanXZoom < 0.5) {
					if (activity.zoomLevel > 0) {
						--activity.zoomLevel;
						activity.changelogText.setTextSize(activity.defaultTextSize + activity.zoomLevel);
						activity.descText.setTextSize(activity.defaultTextSize + activity.zoomLevel);
						activity.threeComments.zoomTextSize2(activity.zoomLevel);
						activity.giftUi.zoomTextSize(activity.zoomLevel);
						// set textEnlarged logic
						if (activity.zoomLevel == 0) { // back to original size
							activity.textEnlarged = false;
						} else {
							activity.textEnlarged = true;
						}
					}
				} else if (spanXZoom < 0.5) {
					if (activity.zoomLevel > 0) {
						--activity.zoomLevel;
						activity.changelogText.setTextSize(activity.defaultTextSize + activity.zoomLevel);
						activity.descText.setTextSize(activity.defaultTextSize + activity.zoomLevel);
						activity.threeComments.zoomTextSize2(activity.zoomLevel);
						activity.giftUi.zoomTextSize(activity.zoomLevel);
						// set textEnlarged logic
						if (activity.zoomLevel == 0) { // back to original size
							activity.textEnlarged = false;
						} else {
							activity.textEnlarged = true;
						}
					}
				} else if (spanXZoom < 0.25) {
					if (activity.zoomLevel > 0) {
						--activity.zoomLevel;
						activity.changelogText.setTextSize(activity.defaultTextSize + activity.zoomLevel);
						activity.descText.setTextSize(activity.defaultTextSize + activity.zoomLevel);
						activity.threeComments.zoomTextSize2(activity.zoomLevel);
						activity.giftUi.zoomTextSize(activity.zoomLevel);
						// set textEnlarged logic
						if (activity.zoomLevel == 0) { // back to original size
							activity.textEnlarged = false;
						} else {
							activity.textEnlarged = true;
						}
					}
				}
			} else {
				// On the vertical axis the shrink threshold is 0.8, so shrinking is easier along
				// this axis. Example: 300 down to 230 gives about 0.77, which steps the level down
				// once.
				if (spanYZoom < 0.8) {
					if (activity.zoomLevel > 0) {
						--activity.zoomLevel;
						activity.changelogText.setTextSize(activity.defaultTextSize + activity.zoomLevel);
						activity.descText.setTextSize(activity.defaultTextSize + activity.zoomLevel);
						activity.threeComments.zoomTextSize2(activity.zoomLevel);
						activity.giftUi.zoomTextSize(activity.zoomLevel);
						// set textEnlarged logic
						if (activity.zoomLevel == 0) { // back to original size
							activity.textEnlarged = false;
						} else {
							activity.textEnlarged = true;
						}
					}
				} else if (spanYZoom < 0.5) {
					if (activity.zoomLevel > 0) {
						--activity.zoomLevel;
						activity.changelogText.setTextSize(activity.defaultTextSize + activity.zoomLevel);
						activity.descText.setTextSize(activity.defaultTextSize + activity.zoomLevel);
						activity.threeComments.zoomTextSize2(activity.zoomLevel);
						activity.giftUi.zoomTextSize(activity.zoomLevel);
						// set textEnlarged logic
						if (activity.zoomLevel == 0) { // back to original size
							activity.textEnlarged = false;
						} else {
							activity.textEnlarged = true;
						}
					}
				} else if (spanYZoom < 0.25) {
					if (activity.zoomLevel > 0) {
						--activity.zoomLevel;
						activity.changelogText.setTextSize(activity.defaultTextSize + activity.zoomLevel);
						activity.descText.setTextSize(activity.defaultTextSize + activity.zoomLevel);
						activity.threeComments.zoomTextSize2(activity.zoomLevel);
						activity.giftUi.zoomTextSize(activity.zoomLevel);
						// set textEnlarged logic
						if (activity.zoomLevel == 0) { // back to original size
							activity.textEnlarged = false;
						} else {
							activity.textEnlarged = true;
						}
					}
				}
			}
		}
		return true;
	}

	@Override
	public final boolean onScale(final ScaleGestureDetector detector) {
		return filterText(detector);
	}

	@Override
	public final boolean onScaleBegin(final ScaleGestureDetector detector) {
		// These are the baseline spans for every ratio computed during this pinch.
		initialSpanX = DensityUtil.getCurrentSpanX(detector);
		initialSpanY = DensityUtil.getCurrentSpanY(detector);
		// Returning true lets the detector go on delivering onScale calls. The scaling flag keeps
		// the ScrollView from scrolling until onScaleEnd clears it.
		activity.scaling = true;
		return true;
	}

	@Override
	public final void onScaleEnd(final ScaleGestureDetector detector) {
		super.onScaleEnd(detector);
		activity.scaling = false;
	}
};
