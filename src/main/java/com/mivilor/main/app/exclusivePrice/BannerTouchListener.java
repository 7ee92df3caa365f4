package com.mivilor.main.app.exclusivePrice;

import android.view.MotionEvent;
import android.view.View;

// 控制自动滚动Banner的手势
final class BannerTouchListener implements View.OnTouchListener {
	final VipPriceHomeFragment fragment;
	/**
	 * True from the first move until the finger lifts or the gesture is cancelled.
	 */
	boolean isDragging;

	BannerTouchListener(VipPriceHomeFragment fragment) {
		this.fragment = fragment;
		isDragging = false;
	}

	public final boolean onTouch(View view, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_MOVE: {
			// Only the first move of a drag stops auto scrolling. Later moves change nothing.
			if (!isDragging) {
				isDragging = true;
				fragment.stopAutoScroll();
				break;
			}
			break;
		}
		case MotionEvent.ACTION_CANCEL:
		case MotionEvent.ACTION_UP: {
			// Lifting the finger or a cancelled gesture clears the drag state and restarts auto scrolling.
			isDragging = false;
			fragment.startAutoScroll();
			break;
		}
		}
		// Returning false lets the pager still handle the touch, so swiping keeps working.
		return false;
	}
}
