/*
 * Drives the zoom and pan gestures of a TouchImageView by changing the view's matrix, scale and
 * touch state directly. Each event goes to the view's ScaleGestureDetector first and is then
 * handled here. Down records the point, toggles double-tap zoom and schedules a long press. Move
 * pans while in drag mode, and up fires a click on a tap and cancels the long press. After every
 * event the matrix is applied again and the view redrawn.
 */
package com.mivilor.main.comment;

import android.graphics.PointF;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * 图片监听 
 * 
 */
final class ImageTouchListener implements View.OnTouchListener {

	ImageTouchListener(TouchImageView view) {
		this.view = view;
	}

	final TouchImageView view;

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		// Fed first, so that ScaleListener can set touchMode to 2 before a move is treated as a
		// drag.
		view.scaleDetector.onTouchEvent(event);
		PointF touchPoint = new PointF(event.getX(), event.getY());
		// deltaX and deltaY are measured from the previous drag point and used for panning; dx and
		// dy are distances from the down point and used for the tap and long-press checks.
		float deltaX = touchPoint.x - view.lastTouch.x;
		float deltaY = touchPoint.y - view.lastTouch.y;
		int dx = (int) Math.abs(touchPoint.x - view.downPoint.x);
		int dy = (int) Math.abs(touchPoint.y - view.downPoint.y);

		switch (event.getAction()) {
		// 按下
		case MotionEvent.ACTION_DOWN: {
			view.lastTouch.set(touchPoint);
			view.downPoint.set(view.lastTouch);
			// Mode 1 means dragging; ScaleListener sets 2 for a pinch, and up events reset it to
			// 0.
			view.touchMode = 1;

			// 双击：已放大时还原到最小比例，否则放大两倍
			if ((event.getEventTime() - view.lastTapTime) < 300L) {
				float origScale = view.currentScale;
				float doubleTapScale = 0;
				if (view.doubleTapZoomed) {
					// Multiplying by 0 always lands below minScale, so the branch below sets the
					// scale to minScale and the factor to minScale/origScale; from 2.0 the matrix
					// is scaled by 0.5, back to 1.
					view.currentScale *= doubleTapScale;
					if (view.currentScale > view.maxScale) {
						view.currentScale = view.maxScale;
						doubleTapScale = view.maxScale / origScale;
					} else if (view.currentScale < view.minScale) {
						view.currentScale = view.minScale;
						doubleTapScale = view.minScale / origScale;
					}
					// When the zoomed content fits inside the view on either axis, the zoom is
					// centred on the view; otherwise it is centred on the touch point.
					if (view.contentWidth * view.currentScale <= view.viewWidth
							|| view.contentHeight * view.currentScale <= view.viewHeight) {
						view.matrix.postScale(doubleTapScale, doubleTapScale,
								view.viewWidth / 2, view.viewHeight / 2);
					} else {
						view.matrix.postScale(doubleTapScale, doubleTapScale,
								event.getX(), event.getY());
					}
					// Pulls the content back within bounds after scaling.
					view.fixTranslation();
					view.doubleTapZoomed = false;
				} else {
					// Doubles the scale, clamped to maxScale; from 8.0 the scale becomes 12 and
					// the factor is 12/8 = 1.5.
					view.currentScale *= 2;
					if (view.currentScale > view.maxScale) {
						view.currentScale = view.maxScale;
						doubleTapScale = view.maxScale / origScale;
					} else if (view.currentScale < view.minScale) {
						view.currentScale = view.minScale;
						doubleTapScale = view.minScale / origScale;
					} else {
						// When no clamp applies, the matrix is scaled by exactly 2.
						doubleTapScale = 2;
					}
					if (view.contentWidth * view.currentScale <= view.viewWidth
							|| view.contentHeight * view.currentScale <= view.viewHeight) {
						view.matrix.postScale(doubleTapScale, doubleTapScale,
								view.viewWidth / 2, view.viewHeight / 2);
					} else {
						view.matrix.postScale(doubleTapScale, doubleTapScale,
								event.getX(), event.getY());
					}
					view.fixTranslation();
					view.doubleTapZoomed = true;
				}
			}
			// Recorded on every down, so a third quick tap pairs with the second and toggles the
			// zoom again.
			view.lastTapTime = event.getEventTime();

			// The long press uses this flag plus a delayed runnable on a Handler that is created
			// the first time and then reused.
			view.longPressPending = true;
			if (view.handler == null) {
				view.handler = new Handler();
			}

			// A callback still pending from an earlier down is removed before reposting, so at
			// most one stays queued.
			if (view.longPressRunnable != null) {
				view.handler.removeCallbacks(view.longPressRunnable);
			} else {
				view.longPressRunnable = new LongPressRunnable(view);
			}
			// Fires after the system long-press timeout unless cancelLongPress runs first, which
			// happens on movement over 10 px, on up, or on a horizontal scroll query.
			view.handler.postDelayed(view.longPressRunnable,
					ViewConfiguration.getLongPressTimeout() + 0);
		}
			break;

		// 拖动
		case MotionEvent.ACTION_MOVE:
			// Pans only in drag mode; after a pinch starts, touchMode is 2 and movement is
			// ignored.
			if (view.touchMode == 1) {
				// pickTranslation zeroes the delta on any axis where the scaled content fits the
				// view, so a fully visible image cannot be dragged along that axis.
				deltaX = TouchImageView.pickTranslation(deltaX, view.viewWidth,
						view.contentWidth * view.currentScale);
				deltaY = TouchImageView.pickTranslation(deltaY,
						view.viewHeight, view.contentHeight * view.currentScale);
				view.matrix.postTranslate(deltaX, deltaY);
				view.fixTranslation();
				view.lastTouch.set(touchPoint.x, touchPoint.y);
			}
			// Moving more than 10 px from the down point on either axis cancels the long press.
			if (dx > 10 || dy > 10) {
				view.cancelLongPress();
			}
			break;
		case MotionEvent.ACTION_UP:
			view.touchMode = 0;// none
			// Movement under 3 px on both axes counts as a tap and calls performClick.
			if (dx < 3 && dy < 3) {
				view.performClick();
			}
			view.cancelLongPress();
			break;
		case MotionEvent.ACTION_POINTER_UP:
			// Lifting one finger of a pinch ends the gesture, and the remaining finger does not
			// pan until a new down.
			view.touchMode = 0;// none
			break;
		}

		view.setImageMatrix(view.matrix);
		view.invalidate();
		// The event is always consumed, so this listener handles every touch on the view.
		return true;
	}

}
