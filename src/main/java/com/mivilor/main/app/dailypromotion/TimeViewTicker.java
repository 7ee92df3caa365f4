/*
 * Per-second tick for TimeView. It tests the elapsed value stored by the previous run, so onFinish
 * fires and the chain stops on the run after elapsed reaches total, about a second after zero is
 * shown.
 */
package com.mivilor.main.app.dailypromotion;

import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.logging.Logger;

final class TimeViewTicker implements Runnable {
	final TimeView view;

	TimeViewTicker(TimeView view) {
		this.view = view;
	}

	@Override
	public final void run() {
		if(view.elapsed >= view.total) {
			Logger.debug("倒计时结束");
			if(view.listener != null) {
				view.listener.onFinish();
			}
		} else {
			view.elapsed = AppContext.currentTimeMillis() - view.startTime;
			view.remaining = view.total - view.elapsed;
			view.showTime(view.remaining);
			view.postDelayed(view.tickRunnable, 1000);
		}
	}
}
