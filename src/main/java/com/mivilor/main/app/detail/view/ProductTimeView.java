/*
 * Countdown display of hours, minutes and seconds. startCountdown sets the remaining time and runs
 * CountdownTicker at once; the ticker then reposts itself on this view's handler every second and
 * updates the three text fields. Attaching to a window resumes the loop a second later, and
 * detaching removes it. The ticker, handler, text views, remaining time and finish listener are
 * package-private so CountdownTicker can read and change them.
 */
package com.mivilor.main.app.detail.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.app.detail.DetailResourceIds.LayoutIds;
import com.mivilor.main.app.detail.DetailResourceIds.ViewIds;

public class ProductTimeView extends LinearLayout {

	private final long interval = 1000; // countdown interval, in
										// milliseconds.

	long remainingMillis = 0 * interval; // The remaining time is known here.
	Handler handler = null;

	TextView hourText, minuteText, secondText;

	public ProductTimeView(Context context) {
		super(context);
		initViews();
		
	}

	public ProductTimeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
		
	}

	// 不足两位时补0
	static void setTwoDigitText(TextView view, long value) {
		// Pads one-digit values, so 7 shows as "07" and 12 as "12".
		if (value < 10L) {
			view.setText("0" + value);
		} else {
			view.setText(String.valueOf(value));
		}
	}
	
	private void initViews() {
		// Created on the thread that builds the view, so ticks run there.
		handler = new Handler();
		View view = LayoutInflater.from(getContext()).inflate(LayoutIds.product_detail_time_view_layout, this, true);
		hourText = (TextView) view.findViewById(ViewIds.time_hour_text);
		minuteText = (TextView) view.findViewById(ViewIds.time_minute_text);
		secondText = (TextView) view.findViewById(ViewIds.time_second_text);
		
	}

	/**
	 * 
	 * 
	 * @return the millis is going to reach the finish point.
	 */
	public final long getRemainingMillis() {
		// The ticker lowers the value after each display, so this is the time the next tick will
		// show.
		return remainingMillis;
	}

	Runnable ticker = new CountdownTicker(this);

	/**
	 * 
	 * Start the countdown with number of millis. when less then 1 millis, stop
	 * countdown.
	 * 
	 * @param millis
	 */
	public final void startCountdown(long millis) {
		this.remainingMillis = millis;
		// Removing a pending tick first keeps two loops from running at once when a countdown
		// restarts.
		handler.removeCallbacks(ticker);
		// The first tick runs now, so the digits update before this method returns.
		ticker.run();
	}

	public interface OnCountdownFinishListener {

		public void onFinish();

	}

	OnCountdownFinishListener finishListener = null;

	public final void setOnCountdownFinishListener(
			OnCountdownFinishListener finishListener) {
		this.finishListener = finishListener;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Only a countdown still above zero is resumed, a second after attaching.
		if (remainingMillis > 0) {
			handler.removeCallbacks(ticker);
			handler.postDelayed(ticker, interval);
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		handler.removeCallbacks(ticker);
		super.onDetachedFromWindow();
	}
}
