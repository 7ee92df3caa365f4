/*
 * Animation step for a TimeTextView. It advances progress by one thirtieth of duration, clamps it
 * at duration and redraws, reposting itself every 8 ms until progress reaches duration. For
 * example, a duration of 300 takes 10 steps of 30.
 */
package com.mivilor.main.app.cart.view;

import com.mivilor.main.core.logging.Logger;

final class TimeTextAnimRunnable implements Runnable {

	final TimeTextView view;

	TimeTextAnimRunnable(TimeTextView view) {
		this.view = view;
	}

	public final void run() {
		System.currentTimeMillis();
		// The minimum step of 1 keeps progress moving when duration is below 30.
		view.progress += Math.max(1L, view.duration / 30L);
		if (view.progress >= view.duration) {
			view.progress = view.duration;
		} else {
			view.postDelayed(this, 8L);
		}
		Logger.debug("timing", view.progress);

		view.invalidate();
	}

}
