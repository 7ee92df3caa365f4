/*
 * One instance serves one of two modes, chosen by the constructor. Given a timeView, run drives
 * ProductTimeView from its remainingMillis; otherwise it counts down the four seckill fields of
 * ProductSummary. Each tick reposts itself on its owner's handler one second later and stops
 * reposting at zero. To stop it early, it must be removed from that handler.
 */
package com.mivilor.main.product;

import android.view.View;

import com.mivilor.main.R;

/**
 * A one-second countdown tick. For a {@link ProductTimeView} it shows the hours, minutes and
 * seconds left and tells the view's callback when none are left; for the detail screen's seckill
 * it counts the "day:hh:mm:ss" fields down and marks the seckill over when they reach zero.
 */
final class CountdownRunnable implements Runnable {

	private final ProductTimeView timeView;
	private final ProductSummary summary;
	private long day;
	private long hour;
	private long minute;
	private long second;

	CountdownRunnable(ProductTimeView timeView) {
		this.timeView = timeView;
		this.summary = null;
	}

	/**
	 * fields must hold at least four whole numbers in the order day, hour, minute, second; a
	 * shorter array or a non-number throws here.
	 */
	CountdownRunnable(ProductSummary summary, String[] fields) {
		this.timeView = null;
		this.summary = summary;
		this.day = Long.parseLong(fields[0]);
		this.hour = Long.parseLong(fields[1]);
		this.minute = Long.parseLong(fields[2]);
		this.second = Long.parseLong(fields[3]);
	}

	private static String twoDigits(long value) {
		return value < 10 ? "0" + value : String.valueOf(value);
	}

	@Override
	public void run() {
		if (timeView != null) {
			tickTimeView();
		} else {
			tickSeckill();
		}
	}

	private void tickTimeView() {
		long left = timeView.remainingMillis;
		if (left <= 0) {
			ProductTimeView.setTwoDigitText(timeView.hourText, 0);
			ProductTimeView.setTwoDigitText(timeView.minuteText, 0);
			ProductTimeView.setTwoDigitText(timeView.secondText, 0);
			if (timeView.callback != null) {
				timeView.callback.onDone();
			}
			return;
		}
		// For example, 3,725,000 ms gives 3725 s, shown as 01:02:05; hours are not capped at 24.
		long seconds = left / 1000;
		ProductTimeView.setTwoDigitText(timeView.hourText, seconds / 3600);
		ProductTimeView.setTwoDigitText(timeView.minuteText, seconds % 3600 / 60);
		ProductTimeView.setTwoDigitText(timeView.secondText, seconds % 60);
		timeView.remainingMillis = left - 1000;
		timeView.handler.postDelayed(this, 1000);
	}

	private void tickSeckill() {
		// Each step borrows from the next larger field, so 1:00:00:00 becomes 0:23:59:59. With all
		// four fields at zero nothing changes, and the check below ends the countdown.
		if (second > 0) {
			second--;
		} else if (minute > 0) {
			minute--;
			second = 59;
		} else if (hour > 0) {
			hour--;
			minute = 59;
			second = 59;
		} else if (day > 0) {
			day--;
			hour = 23;
			minute = 59;
			second = 59;
		}
		if (summary.secKillDayText != null) {
			summary.secKillDayText.setText(String.valueOf(day));
			summary.secKillHourText.setText(twoDigits(hour));
			summary.secKillMinuteText.setText(twoDigits(minute));
			summary.secKillSecondText.setText(twoDigits(second));
		}
		if (day == 0 && hour == 0 && minute == 0 && second == 0) {
			summary.secKillOver = true;
			if (summary.productInfoView != null) {
				summary.productInfoView.findViewById(R.id.sec_kill_time_linear).setVisibility(View.GONE);
			}
			return;
		}
		summary.handler.postDelayed(this, 1000);
	}
}
