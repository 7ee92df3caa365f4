/*
 * Drives PayWheelView from WheelScroller callbacks, keeping its isScrolling flag and scrollOffset
 * in step. A start sets the flag and notifies listeners. Scrolling moves the view and clamps the
 * offset, justify scrolls back any leftover offset, and a finish notifies listeners of the end
 * once before zeroing the offset.
 */
package com.mivilor.main.app.pay.checkout;

import com.mivilor.main.component.view.wheel.WheelScroller;

final class PayWheelScrollListener implements WheelScroller.ScrollingListener {

	final PayWheelView view;

	PayWheelScrollListener(PayWheelView wheelView) {
		view = wheelView;
	}

	@Override
	public final void onFinished() {
		if (view.isScrolling) {
			view.notifyScrollingListenersAboutEnd();
			view.isScrolling = false;
		}
		view.scrollOffset = 0;
		view.invalidate();
	}

	@Override
	public final void onJustify() {
		// Offsets of -1, 0 or 1 are left as they are; an offset of 5 calls scroll(5, 0).
		if (Math.abs(view.scrollOffset) > 1)
			view.scroller.scroll(view.scrollOffset, 0);
	}

	@Override
	public final void onScroll(int distance) {
		view.doScroll(distance);
		// keep the offset within one wheel height
		int height = view.getHeight();
		// Example: with a height of 200, an offset of 230 becomes 200 and the scroller stops.
		if (view.scrollOffset > height) {
			view.scrollOffset = height;
			view.scroller.stopScrolling();
		} else if (view.scrollOffset < -height) {
			view.scrollOffset = -height;
			view.scroller.stopScrolling();
		}
	}

	@Override
	public final void onStarted() {
		view.isScrolling = true;
		view.notifyScrollingListenersAboutStart();
	}
}
