/*
 * A compound layout that shows a countdown as two-digit hours, minutes and seconds, plus a
 * reminder text that can be shown or hidden. The layout comes from the `custom_layout_id`
 * attribute when set, and otherwise from the default countdown layout. `startCountDown` stores the
 * remaining time, start time and listener, draws the time at once, and posts `tickRunnable`, which
 * is built around this view, after 900 ms. Detaching from the window removes any pending post.
 */
package com.mivilor.main.app.chophand;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.app.home.ResourceIds.IdRes;
import com.mivilor.main.app.home.ResourceIds.LayoutRes;
import com.mivilor.main.app.home.ResourceIds.StyleableRes;

public class HomeChopHandTimeView extends LinearLayout {

	private TextView hourText;
	private TextView minsText;
	private TextView secsText;
	private TextView remindText;

	/**
	 * Stays null for views created in code and is -1 when the attribute is absent. Both cases
	 * select the default layout.
	 */
	private Integer customLayoutId = null;

	long startTime;
	long remainingTime;
	long lastTime;
	Context context;
	TimeFinishedListener listener;

	public HomeChopHandTimeView(Context context) {
		super(context);
		this.context = context;
		initViews();
	}

	public HomeChopHandTimeView(Context context, AttributeSet attributeSet) {

		super(context, attributeSet);
		this.context = context;
		TypedArray typedArray = getContext().obtainStyledAttributes(
				attributeSet, StyleableRes.HomeTimeView);
		customLayoutId = typedArray
				.getResourceId(
						StyleableRes.HomeTimeView_custom_layout_id,
						-1);
		typedArray.recycle();
		// Must run after `customLayoutId` is read, because `initViews` picks the layout from it.
		initViews();

	}

	/**
	 * 倒计时间结束接口
	 * 
	 */
	public interface TimeFinishedListener {
		void onChophandTimeFinished();
	}

	final Runnable tickRunnable = new ChopHandCountdownTask(this);

	final void updateTime(final long time) {

		StringBuilder sb = new StringBuilder();
		// For example, 3,725,000 ms displays as "01", "02" and "05". A value of 100 hours or more
		// keeps all its digits, with no padding.
		String hourStr = String.valueOf(time / 3600000);
		if (hourStr.length() == 1)
			sb.append("0");
		sb.append(hourStr);
		hourText.setText(sb.toString());

		StringBuilder sbMin = new StringBuilder();
		String minsStr = String.valueOf((time % 3600000) / 60000);
		if (minsStr.length() == 1)
			sbMin.append("0");
		sbMin.append(minsStr);
		minsText.setText(sbMin.toString());

		StringBuilder sbSecs = new StringBuilder();
		String secsStr = String.valueOf((time % 3600000 % 60000) / 1000);
		if (secsStr.length() == 1)
			sbSecs.append("0");
		sbSecs.append(secsStr);
		secsText.setText(sbSecs.toString());
	}

	private void initViews() {

		LayoutInflater factory = LayoutInflater.from(getContext());
		if (customLayoutId == null || customLayoutId == -1) {
				factory.inflate(LayoutRes.home_chop_hand_count_down, this);
		} else {
				factory.inflate(customLayoutId, this);
		}

		// Any custom layout must contain all four of these ids, since the text fields are used
		// without null checks.
		hourText = (TextView) findViewById(IdRes.home_hour);
		minsText = (TextView) findViewById(IdRes.home_mins);
		secsText = (TextView) findViewById(IdRes.home_secs);
		remindText = (TextView) findViewById(IdRes.home_remind_text);
	}
	/**
	 * 隐藏文本
	 */
	public final void hideRemindText() {
		remindText.setVisibility(View.GONE);
	}
	/**
	 * 开始倒计时
	 */
	public final void startCountDown(final long time,
			final TimeFinishedListener listener) {
		this.remainingTime = time;
		this.startTime = System.currentTimeMillis();
		this.listener = listener;
		this.updateTime(this.remainingTime);
		// Removing the runnable before posting keeps repeated calls from stacking more than one
		// pending tick.
		this.removeCallbacks(tickRunnable);
		this.postDelayed(this.tickRunnable, 900);
	}
	/**
	 * 展示提醒文本
	 */
	public final void showRemindText() {
		remindText.setVisibility(View.VISIBLE);
	}
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		this.removeCallbacks(this.tickRunnable);
	}

}
