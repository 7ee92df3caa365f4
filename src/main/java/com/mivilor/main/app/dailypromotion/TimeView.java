/*
 * Counts down from a length in milliseconds. start records the wall-clock start and posts
 * tickRunnable, a TimeViewTicker that updates the package-visible total, elapsed, startTime and
 * remaining fields and calls the listener at the end; detaching from the window drops the pending
 * tick.
 */
package com.mivilor.main.app.dailypromotion;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.mivilor.main.core.app.AppContext;

/**
 * 倒计时，按 时:分:秒 显示剩余时间
 */
public class TimeView extends TextView {
	public interface CountdownListener {
		public void onFinish();
	}

	public TimeView(Context context) {
		super(context);
	}
	
	public TimeView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public TimeView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	/**
	 * Hours are not wrapped at 24. E.g. 3,725,000 ms gives 1 h, and the 125,000 ms left gives 2
	 * min and 5 s, so "01:02:05".
	 */
	final void showTime(long millis) {
		// Rounded up to a whole second, so a tick that comes a little late skips no second.
		millis = (millis + 999) / 1000 * 1000;
		StringBuilder sb = new StringBuilder();
		String h = String.valueOf(millis / 1000 / 60 / 60);
		if(h.length() == 1) sb.append("0");
		sb.append(h).append(":");
		String m = String.valueOf(millis % (1000 * 60 * 60) / 1000 / 60);
		if(m.length() == 1) sb.append("0");
		sb.append(m).append(":");
		String s = String.valueOf(millis % (1000 * 60 * 60) % (1000 * 60) / 1000);
		if(s.length() == 1) sb.append("0");
		sb.append(s);
		setText(sb.toString());
	}

	long total;
	long elapsed;
	long startTime;
	long remaining;
	CountdownListener listener;
	final public long getRemaining() { return remaining; }

	final public void start(long total, CountdownListener listener) {
		this.total = total;
		this.startTime = AppContext.currentTimeMillis();
		this.elapsed = 0;
		this.remaining = total;
		this.listener = listener;
		showTime(total);
		// Dropping any pending tick first keeps a restart from running two chains, each of which
		// would repost and make the display tick twice a second.
		removeCallbacks(tickRunnable);
		postDelayed(tickRunnable, 1000); 
	}
	final Runnable tickRunnable = new TimeViewTicker(this);

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		removeCallbacks(tickRunnable);
	}

}
