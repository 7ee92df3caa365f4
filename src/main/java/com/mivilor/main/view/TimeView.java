/*
 * Shows a countdown on six single-digit text views, two each for hours, minutes and seconds. The
 * digits refresh once a second through a Handler bound to the thread that built the view. setTime
 * stores the total duration, and start records the wall-clock start time and runs the first tick
 * at once. Each tick computes the time remaining, reposts itself while time is left, and otherwise
 * stops reposting and calls OnTimeFinished. pause and stop both cancel pending ticks, but only
 * stop calls OnTimeStoped; because start resets mStartTime, starting again after pause restarts
 * the full duration.
 */
package com.mivilor.main.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.R;

public class TimeView extends LinearLayout {
	public interface OnTimeFinishedListener {
		public void OnTimeFinished();

		public void OnTimeStoped();
	}

	TextView mHourFTextView;
	TextView mHourSTextView;
	TextView mMinteFTextView;
	TextView mMinteSTextView;
	TextView mSecondFTextView;
	TextView mSecondSTextView;

	/**
	 * Total countdown length in milliseconds; each tick reads it again, so a new setTime value
	 * takes effect on the next tick, measured from the same start time.
	 */
	long mAlltime = 0;
	long mStartTime = 0;

	private final long UPDATETIME = 1000;
	Handler mHandler = null;

	OnTimeFinishedListener mOnTimeFinishedListener = null;

	public TimeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public TimeView(Context context) {
		super(context);
		init();
	}

	private void init() {
		mHandler = new Handler();
		initView();
	}

	private void initView() {
		View view = LayoutInflater.from(getContext()).inflate(
				R.layout.timeview, this, true);
		mHourFTextView = (TextView) view.findViewById(R.id.timeview_hour_f_text);
		mHourSTextView = (TextView) view.findViewById(R.id.timeview_hour_s_text);
		mMinteFTextView = (TextView) view.findViewById(R.id.timeview_minte_f_text);
		mMinteSTextView = (TextView) view.findViewById(R.id.timeview_minte_s_text);
		mSecondFTextView = (TextView) view.findViewById(R.id.timeview_second_f_text);
		mSecondSTextView = (TextView) view.findViewById(R.id.timeview_second_s_text);
	}

	Runnable mTimeRunnable = new Runnable() {

		@Override
		public void run() {
			// Remaining ms is the total minus the time elapsed since start; for example, a total
			// of 60,000 started 1,500 ms ago leaves 58,500.
			long mtime = mAlltime - System.currentTimeMillis() + mStartTime;

			// At or below zero no tick is reposted, so the listener fires once and the digits keep
			// their last shown value.
			if (mtime <= 0) {
				if (mOnTimeFinishedListener != null) {
					mOnTimeFinishedListener.OnTimeFinished();
				}
			} else {

				// Each tick works out the remaining time from the clock again, so delays between
				// ticks never add up into a wrong display.
				mHandler.postDelayed(mTimeRunnable, UPDATETIME);

				// The time is rounded up to a whole second and split into hours, minutes and
				// seconds. For example, 3,723,500 ms gives 1 h, 2 min, 4 s and shows as 01:02:04.
				mtime = (mtime + 999) / 1000 * 1000;
				long mHour = mtime/(60*60*1000);
				mtime = mtime - mHour*60*60*1000;
				long mMinte = mtime/(60*1000);
				mtime = mtime - mMinte*60*1000;
				long mSecond = mtime/(1000);
				// each unit is shown as two separate digits
				mHourFTextView.setText("" + mHour / 10);
				mHourSTextView.setText("" + mHour % 10);
				mMinteFTextView.setText("" + mMinte / 10);
				mMinteSTextView.setText("" + mMinte % 10);
				mSecondFTextView.setText("" + mSecond / 10);
				mSecondSTextView.setText("" + mSecond % 10);
			}
		}
	};

	public void pause() {
		mHandler.removeCallbacks(mTimeRunnable);
	}

	public void setOnTimeFinishedListener(
			OnTimeFinishedListener mOnTimeFinishedListener) {
		this.mOnTimeFinishedListener = mOnTimeFinishedListener;
	}

	public void setTime(long time) {
		mAlltime = time;
	}

	public void start() {
		// Cancelling pending ticks first stops repeated start calls from running two tick chains
		// at once.
		mHandler.removeCallbacks(mTimeRunnable);
		mStartTime = System.currentTimeMillis();
		mTimeRunnable.run();
	}

	public void stop() {
		mHandler.removeCallbacks(mTimeRunnable);
		if (mOnTimeFinishedListener != null) {
			mOnTimeFinishedListener.OnTimeStoped();
		}
	}

}
