/*
 * One-second tick for a HomeTimeView. It recomputes remaining from the wall clock, so late ticks
 * cause no drift, and reposts itself until remaining is zero or less; then it shows zero, calls
 * onTimeFinished and stops.
 */
package com.mivilor.main.app.dailypromotion;

import com.mivilor.main.core.logging.Logger;

final class HomeTimeViewTicker implements Runnable {
	final HomeTimeView view;

	HomeTimeViewTicker(HomeTimeView view) {
		this.view = view;
	}

	@Override
	public final void run() {
		view.remaining = view.total - (System.currentTimeMillis() - view.startTime);
		if(view.remaining <= 0) {
			Logger.debug("倒计时结束, 将显示时间置0");
			view.showTime(0);
			if(view.listener != null) view.listener.onTimeFinished();
		} else {
			view.showTime(view.remaining);
			view.postDelayed(view.tickRunnable, 1000);
		}
	}
}
