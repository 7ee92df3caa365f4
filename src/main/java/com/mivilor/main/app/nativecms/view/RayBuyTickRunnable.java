/*
 * Runs one tick of RayBuyTimeView's countdown. It splits the remaining milliseconds into days,
 * hours, minutes and seconds, writes each digit to its own text view, then takes one second off.
 * It reposts itself every second while time remains and stops posting once remainingMillis is zero
 * or less.
 */
package com.mivilor.main.app.nativecms.view;

import android.view.View;

final class RayBuyTickRunnable implements Runnable {
	
	RayBuyTickRunnable(RayBuyTimeView view) {
		this.view = view;
	}

	final RayBuyTimeView view;

	@Override
	public final void run() {
		if (view.remainingMillis <= 0) {
			if (view.listener != null) 
				;
		} else {
			view.handler.postDelayed(view.tickRunnable, 1000L);
			// Example: 90,061,000 ms is 1 day (86,400,000 ms), 1 hour, 1 minute and 1 second.
			long day = view.remainingMillis / (24 * 3600 * 1000);
            
			long hour = (view.remainingMillis - day * 24 * 3600 * 1000) / (3600 * 1000);
			long minute = (view.remainingMillis - day * 24 * 3600 * 1000 - hour * 3600 * 1000) / (60 * 1000);
			long second = (view.remainingMillis - day * 24 * 3600 * 1000 - hour * 3600 * 1000 - minute * 60 * 1000) / 1000;
			//当前时间剩余天数
			if (day == 0) {
				// Under one day the day digits hide and the seconds show; the else branch does the
				// reverse, so three units show at a time.
				view.dayTensText.setVisibility(View.GONE);
				view.dayOnesText.setVisibility(View.GONE);
				view.dayLabel.setVisibility(View.GONE);
				view.secondLabel.setVisibility(View.VISIBLE);
				view.secondTensText.setVisibility(View.VISIBLE);
				view.secondOnesText.setVisibility(View.VISIBLE);
			} else {
				view.dayTensText.setVisibility(View.VISIBLE);
				view.dayOnesText.setVisibility(View.VISIBLE);
				view.dayLabel.setVisibility(View.VISIBLE);
				view.secondLabel.setVisibility(View.GONE);
				view.secondTensText.setVisibility(View.GONE);
				view.secondOnesText.setVisibility(View.GONE);
			}
			//剩余天数大于等于100天
			if (day / 100 > 0) {
				view.dayHundredsText.setVisibility(View.VISIBLE);
				view.dayHundredsText.setText((day / 100) + "");
				// For example, with 123 days the hundreds field shows 1 and day becomes 23, so the
				// tens and ones fields show 2 and 3.
				day = day % 100;
			} else {
				view.dayHundredsText.setVisibility(View.GONE);
			}
			
			view.dayTensText.setText((day / 10) + "");
			view.dayOnesText.setText((day % 10) + "");
			view.hourTensText.setText((hour / 10) + "");
			view.hourOnesText.setText((hour % 10) + "");
			view.minuteTensText.setText((minute / 10) + "");
			view.minuteOnesText.setText((minute % 10) + "");
			view.secondTensText.setText((second / 10) + "");
			view.secondOnesText.setText((second % 10) + "");
			view.remainingMillis = view.remainingMillis - 1000;
		}
	}
}
