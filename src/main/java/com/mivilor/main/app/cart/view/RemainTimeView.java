/*
 * A countdown display. setRemainTime stores milliseconds and runs a tick at once; each tick
 * subtracts one second, updates the text, and reposts itself every second through the Handler
 * until the time reaches zero. At one day or more, only the day count shows; below that, hours,
 * minutes and seconds show in the same text views, with their unit labels shifted. At zero, it
 * calls the timeout listener, or shows 00 in each field when none is set. Attaching restarts
 * ticking and detaching stops it.
 */
package com.mivilor.main.app.cart.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.app.cart.CartResources;

public class RemainTimeView extends LinearLayout {

    TextView hourText;
    TextView minuteText;
    TextView secondText;
    TextView dayLabel;
    TextView hourLabel;
    TextView minuteLabel;
    long remainTime = 0;
    Handler handler = null;
    TimeoutListener timeoutListener = null;

    public RemainTimeView(Context context) {
	super(context);
	initViews();
    }

    public RemainTimeView(Context context, AttributeSet attrs) {
	super(context, attrs);
	initViews();
    }

    private void initViews() {
	handler = new Handler();
	View view = LayoutInflater.from(getContext()).inflate(
		CartResources.LayoutRes.cart_remain_time_view_layout,
		this, true);
	hourText = (TextView) view.findViewById(CartResources.IdRes.time_hour_text);
	minuteText = (TextView) view.findViewById(CartResources.IdRes.time_minute_text);
	secondText = (TextView) view.findViewById(CartResources.IdRes.time_second_text);
	dayLabel = (TextView) view.findViewById(CartResources.IdRes.text_day);
	hourLabel = (TextView) view.findViewById(CartResources.IdRes.text_hour);
	minuteLabel = (TextView) view.findViewById(CartResources.IdRes.text_min);
    }

    // 不足两位时补0
    private static void setTimeText(TextView view, long value) {
	// Pads single digits to two characters, for example 7 becomes "07".
	if (value < 10L) {
	    view.setText("0" + value);
	} else {
	    view.setText(String.valueOf(value));
	}
    }

    // 切换按天显示或按时分秒显示
    private void setDayMode(boolean isDay) {
	// Day mode shows the day count in the seconds field, labelled by dayLabel. Time mode relabels
	// the three labels as hour, minute and second.
	if (isDay) {
	    dayLabel.setText("天");
	    hourLabel.setText("时");
	    hourLabel.setVisibility(View.GONE);
	    hourText.setVisibility(View.GONE);
	    minuteLabel.setText("分");
	    minuteLabel.setVisibility(View.GONE);
	    minuteText.setVisibility(View.GONE);
	} else {
	    dayLabel.setText("时");
	    hourLabel.setText("分");
	    hourLabel.setVisibility(View.VISIBLE);
	    hourText.setVisibility(View.VISIBLE);
	    minuteLabel.setText("秒");
	    minuteLabel.setVisibility(View.VISIBLE);
	    minuteText.setVisibility(View.VISIBLE);
	}
    }

    public final void setRemainTime(long remainTime) {

	this.remainTime = remainTime;
	handler.removeCallbacks(tickRunnable);
	// The tick runs at once and subtracts a second first, so setRemainTime(5000) displays
	// 00:00:04.
	tickRunnable.run();
    }

    /**
     * One second in milliseconds; it also serves as the unit in every division below.
     */
    private final long interval = 1000L;

    Runnable tickRunnable = new Runnable() {

	@Override
	public void run() {
	    remainTime -= interval;
	    // Clamped at 0 so an overrun shows zeros rather than negative values.
	    long timeCalc = Math.max(remainTime, 0);
	    // For example, 3,725,000 ms gives day 0 and hour 1, with 125,000 ms left; that gives
	    // minute 2, with 5,000 ms left, which gives second 5, shown as 01:02:05.
	    long day = timeCalc / (3600 * 24 * interval);
	    long hour = timeCalc / (3600 * interval);
	    timeCalc %= (3600 * interval);
	    long minute = timeCalc / (60 * interval);
	    timeCalc %= (60 * interval);
	    long second = timeCalc / interval;

	    if (day > 0) {
		setDayMode(true);
		setTimeText(secondText, day);
	    } else {
		setDayMode(false);
		setTimeText(hourText, hour);
		setTimeText(minuteText, minute);
		setTimeText(secondText, second);
	    }

	    // No further tick is posted once the time reaches zero.
	    if (remainTime <= 0) {
		// 时间到
		if (timeoutListener != null) {
		    timeoutListener.onTimeout();
		} else {
		    hourText.setText("00");
		    minuteText.setText("00");
		    secondText.setText("00");
		}
		return;
	    }

	    handler.postDelayed(tickRunnable, interval);
	}

    };

    public final void setTimeoutListener(TimeoutListener listener) {
	this.timeoutListener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
	super.onAttachedToWindow();
	// Any queued tick is removed first so attaching never starts a second chain; the countdown
	// resumes from the stored remainTime after one interval.
	handler.removeCallbacks(tickRunnable);
	if (remainTime > 0) {
	    handler.postDelayed(tickRunnable, interval);
	}
    }

    @Override
    protected void onDetachedFromWindow() {
	handler.removeCallbacks(tickRunnable);
	super.onDetachedFromWindow();
    }

    public interface TimeoutListener {
	/**
	 * 
	 * @Description 超时监听
	 */
	public void onTimeout();
    }
}
