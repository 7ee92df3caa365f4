/*
 * Runs one tick of GCountDownTimeView's countdown: it recomputes the time left, redraws it, and
 * reposts itself every second until the time is up or the hosting activity is finishing.
 */
package com.mivilor.main.app.nativecms.view;

import android.app.Activity;

import com.mivilor.main.core.logging.Logger;

final class CountDownRunnable implements Runnable {
	
	CountDownRunnable(GCountDownTimeView view) {
		this.view = view;
	}

	final GCountDownTimeView view;
	
	
	@Override
	public final void run() {
		if (!(view.context instanceof Activity) || !((Activity)view.context).isFinishing())
		{
			// The time left comes from the wall clock rather than a running decrement, so a late
			// tick still shows the true remainder.
			view.leftMillis = view.totalMillis - (System.currentTimeMillis() - view.startTime);
			if (view.leftMillis <= 0)
			{
				Logger.log("倒计时结束, 将显示时间置0");
				view.updateTime(0);
				if (view.listener != null)
					;
			} else
			{
				view.updateTime(view.leftMillis);
				view.postDelayed(view.tickRunnable, 1000);
			}
		}
	}
}
