/*
 * Applies pinch zoom to a TouchImageView. Each scale step multiplies the view's currentScale,
 * clamps it between minScale and maxScale, scales the matrix by the matching factor and pulls the
 * content back within bounds.
 */
package com.mivilor.main.comment;

import android.view.ScaleGestureDetector;

/**
 * 手势放大
 * 
 */
final class ScaleListener extends
		ScaleGestureDetector.SimpleOnScaleGestureListener {

	final TouchImageView view;

	@Override
	public final boolean onScale(ScaleGestureDetector detector) {
		float scale = detector.getScaleFactor();
		float origScale = view.currentScale;
		view.currentScale *= scale;
		// When the scale is clamped, the factor becomes the ratio that is actually left; at 10.0 a
		// pinch of 1.5 gives 12 and a factor of 1.2.
		if (view.currentScale > view.maxScale) {
			view.currentScale = view.maxScale;
			scale = view.maxScale / origScale;
		} else if (view.currentScale < view.minScale) {
			view.currentScale = view.minScale;
			scale = view.minScale / origScale;
		}
		// If the scaled content fits the view on either axis, the zoom is centred on the view;
		// otherwise it is centred on the pinch focus.
		if (view.contentWidth * view.currentScale <= view.viewWidth
				|| view.contentHeight * view.currentScale <= view.viewHeight) {
			view.matrix.postScale(scale, scale, view.viewWidth / 2,
					view.viewHeight / 2);
		} else {
			view.matrix.postScale(scale, scale, detector.getFocusX(),
					detector.getFocusY());
		}
		view.fixTranslation();
		return true;
	}

	ScaleListener(TouchImageView view) {
		this.view = view;
	}

	@Override
	public final boolean onScaleBegin(ScaleGestureDetector detector) {
		// Mode 2 stops ImageTouchListener from panning, and canScrollHorizontally returns true
		// while it is set.
		view.touchMode = 2;
		return true;
	}
	
}
