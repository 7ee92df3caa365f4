/*
 * Countdown strip that shows hours, minutes and seconds in three text views and ticks through a
 * Handler. A single CountdownRunnable instance is posted, cancelled and re-run by
 * setRemainingMillis and by the window attach and detach callbacks, so at most that one tick is
 * pending at a time. remainingMillis and the optional VoidCallback are kept in package-visible
 * fields that the runnable is given through this view.
 */
package com.mivilor.main.product;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.R;
import com.mivilor.main.VoidCallback;

public class ProductTimeView extends LinearLayout {

	private final long tickInterval = 1000;
	long remainingMillis = 0;
	Handler handler = null;
	TextView hourText;
	TextView minuteText;
	TextView secondText;
	VoidCallback callback = null;

	public ProductTimeView(Context context) {
		super(context);
		initViews();
	}

	public ProductTimeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}

	// Shows the value with at least two digits.
	static void setTwoDigitText(TextView view, long value) {
		// Pads values below ten with one leading zero: 7 becomes "07", while 42 stays "42".
		if (value < 10) {
			view.setText("0" + value);
		} else {
			view.setText("" + value);
		}
	}

	private void initViews(){
		// Created here, on the constructing thread, before any tick can be posted; all scheduling
		// below goes through this handler.
		handler = new Handler();
		View v=LayoutInflater.from(getContext()).inflate(R.layout.product_time_view_layout,this,true);
		hourText = (TextView) v.findViewById(R.id.time_hour_text);
		minuteText = (TextView) v.findViewById(R.id.time_minute_text);
		secondText = (TextView) v.findViewById(R.id.time_second_text);

	}

	public final long getRemainingMillis() {
		return remainingMillis;
	}
	public final void setRemainingMillis(long millis) {
		this.remainingMillis = millis;
		// Any pending tick is cancelled before the immediate run, so repeated calls restart the
		// countdown instead of stacking extra ticks.
		handler.removeCallbacks(tickRunnable);
		tickRunnable.run();
	}
	public final void setCallback(VoidCallback callback) {
		this.callback = callback;
	}

	/**
	 * Kept as one shared instance so removeCallbacks can find and cancel exactly what was posted.
	 */
	Runnable tickRunnable = new CountdownRunnable(this);

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// On reattach the countdown resumes only if time remains, with the first tick one interval
		// (1000 ms) later.
		if (remainingMillis > 0) {
			handler.removeCallbacks(tickRunnable);
			handler.postDelayed(tickRunnable, tickInterval);
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		// Cancels the pending tick so nothing is posted while the view is off-window;
		// onAttachedToWindow restarts it.
		handler.removeCallbacks(tickRunnable);
		super.onDetachedFromWindow();
	}
}
