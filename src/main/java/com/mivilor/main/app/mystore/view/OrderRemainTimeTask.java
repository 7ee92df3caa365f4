/*
 * Runs one tick of an OrderRemainTimeView countdown. At zero or below it calls the time-up
 * listener if one is set and does not repost. Otherwise it splits remainTime, in milliseconds,
 * into units and writes them to the unit views. It then subtracts one second and reposts
 * view.countDownTask a second later unless the static stopped flag is set.
 */
package com.mivilor.main.app.mystore.view;

import android.view.View;

/**
 * @title：OrderRemainTimeTask - 订单剩余时间倒计时任务
 */
final class OrderRemainTimeTask implements Runnable {
	
	private final OrderRemainTimeView view;
	
	OrderRemainTimeTask(OrderRemainTimeView view) {
		this.view = view;
	}
	
	@Override
	public void run() {
		if (view.remainTime <= 0) {
			if (view.timeUpListener != null) {
				view.timeUpListener.onTimeUp();
			}
		} else {
			// A day or more shows four units: 90,061,000 ms gives 1 day, 1 hour, 1 minute and 1
			// second.
			if (view.remainTime >= 24 * 60 * 60 * 1000L) {
				OrderRemainTimeView.access$4100(view, true);
				
				if (!OrderRemainTimeView.stopped) {
					view.handler.postDelayed(view.countDownTask, 1000L);
				}
				
				long day = view.remainTime / (24 * 60 * 60 * 1000L);
				long hour = (view.remainTime - (24 * 60 * 60 * 1000L * day))
							/ (60 * 60 * 1000);
				long minute = (view.remainTime - (24 * 60 * 60 * 1000L * day) - (60 * 60
							* 1000L * hour)) / (60 * 1000);
				long second = (view.remainTime - (24 * 60 * 60 * 1000L * day) - (60 * 60
						* 1000L * hour) - (60 * 1000 * minute)) / 1000;
				OrderRemainTimeView.access$4000(view.firstUnitView, day);
				OrderRemainTimeView.access$4000(view.secondUnitView, hour);
				OrderRemainTimeView.access$4000(view.thirdUnitView, minute);
				OrderRemainTimeView.access$4000(view.fourthUnitView, second);
				// The fourth unit layout is made visible only on this path.
				view.fourthUnitLayout.setVisibility(View.VISIBLE);
				view.remainTime -= 1000;
			} else {
				OrderRemainTimeView.access$4100(view, false);
				
				if (!OrderRemainTimeView.stopped) {
					view.handler.postDelayed(view.countDownTask, 1000L);
				}
				
				// Under a day, three units are shown: 3,725,000 ms gives 1 hour, 2 minutes and 5
				// seconds.
				long hour = view.remainTime / (60 * 60 * 1000);
				long minute = (view.remainTime - (60 * 60 * 1000L * hour)) / (60 * 1000);
				long second = (view.remainTime - (60 * 60 * 1000L * hour) - (60 * 1000 * minute)) / 1000;
				OrderRemainTimeView.access$4000(view.firstUnitView, hour);
				OrderRemainTimeView.access$4000(view.secondUnitView, minute);
				OrderRemainTimeView.access$4000(view.thirdUnitView, second);
				view.remainTime -= 1000;
			}
		}
	}
}
