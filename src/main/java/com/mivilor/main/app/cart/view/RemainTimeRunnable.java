/*
 * Countdown tick for a RemainTimeView. Each run reads remainMillis, shows days, hours and minutes
 * when at least one day remains, and hours, minutes and seconds below that. It then reschedules
 * through the view's handler one second later and subtracts 1000 ms. At zero or below it calls
 * listener.onTimeUp and does not reschedule.
 */
package com.mivilor.main.app.cart.view;

final class RemainTimeRunnable implements Runnable {

	final RemainTimeView view;

	RemainTimeRunnable(RemainTimeView v) {
		view = v;
	}

	public final void run() {
		if (0 >= view.remainMillis) {
			// 剩余时间为0，进行回调
			if (null != view.listener) {
				view.listener.onTimeUp();
			}
			return;
		}

		// 还没留时间为0，则更新下次滴答的时间

		if (0 < view.remainMillis && view.remainMillis >= 86400000L) {
			view.setDayMode(true);
			// 更新下次的时间
			view.handler.postDelayed(view.tickRunnable, 1000L);

			// For example, 90061000 ms gives 1 day, 1 hour and 1 minute; the remaining 1 second is
			// not shown.
			long curSecond = view.remainMillis;
			long currentDay = curSecond / 86400000L;
			long currentHour = (curSecond - currentDay * 86400000L) / 3600000L;
			long currentMinute = (curSecond - 86400000L * currentDay - currentHour * 3600000L) / 60000L;
			view.setUnitText(view.dayView, currentDay);
			view.setUnitText(view.hourView, currentHour);
			view.setUnitText(view.minuteView, currentMinute);
			view.remainMillis = view.remainMillis - 1000L;
		} else {
			view.setDayMode(false);
			// 计算时间
			// 更新下次的时间
			view.handler.postDelayed(view.tickRunnable, 1000L);
			// Below one day the same three views show hours, minutes and seconds. For example,
			// 3725000 ms shows 1, 2 and 5.
			long curSecond = view.remainMillis;
			long currentHour = curSecond / 3600000L;
			long currentMinute = (curSecond - currentHour * 3600000L) / 60000L;
			long currentSecond = (curSecond - currentHour * 3600000L - currentMinute * 60000L) / 1000L;
			view.setUnitText(view.dayView, currentHour);
			view.setUnitText(view.hourView, currentMinute);
			view.setUnitText(view.minuteView, currentSecond);
			view.remainMillis = view.remainMillis - 1000L;
		}

	}
}
