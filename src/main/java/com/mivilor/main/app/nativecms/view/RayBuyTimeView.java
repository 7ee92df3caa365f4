/*
 * Countdown display with one text view per digit for days, hours, minutes and seconds;
 * RayBuyTickRunnable shows the seconds only when less than a day remains and shows the days
 * otherwise. Its fields are package-private, so the runnable, which holds this view, can read the
 * remaining time, post through the handler and write the digits.
 */
package com.mivilor.main.app.nativecms.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.app.nativecms.R;

public class RayBuyTimeView extends LinearLayout {
	private final long tickInterval = 1000L;

	public RayBuyTimeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		tickRunnable = new RayBuyTickRunnable(this);
		// A Handler made with no looper argument binds to the constructing thread's looper, so
		// ticks run on the thread that built the view.
		handler = new Handler();
		View rootView = LayoutInflater.from(getContext()).inflate(R.layout.cms_raybuy_time_view_layout, this, true);
		dayHundredsText = (TextView) rootView.findViewById(R.id.time_day_h_text);
		dayTensText = (TextView) rootView.findViewById(R.id.time_day_t_text);
		dayOnesText = (TextView) rootView.findViewById(R.id.time_day_u_text);
		dayLabel = (TextView) rootView.findViewById(R.id.time_day_text);
		hourTensText = (TextView) rootView.findViewById(R.id.time_hour_t_text);
		hourOnesText = (TextView) rootView.findViewById(R.id.time_hour_u_text);
		minuteTensText = (TextView) rootView.findViewById(R.id.time_minute_t_text);
		minuteOnesText = (TextView) rootView.findViewById(R.id.time_minute_u_text);
		secondTensText = (TextView) rootView.findViewById(R.id.time_second_t_text);
		secondOnesText = (TextView) rootView.findViewById(R.id.time_second_u_text);
		secondLabel = (TextView) rootView.findViewById(R.id.time_second_text);
	}

	public static interface RayBuyTimeListener{

	}

	Handler handler;
	/**
	 * Each tick lowers this by 1000, and ticking stops once it is zero or less.
	 */
	long remainingMillis = 0;
	RayBuyTimeListener listener = null;
	Runnable tickRunnable;

	TextView dayHundredsText;
	TextView dayTensText;
	TextView dayOnesText;
	TextView dayLabel;
	TextView hourTensText;
	TextView hourOnesText;
	TextView minuteTensText;
	TextView minuteOnesText;
	TextView secondTensText;
	TextView secondOnesText;
	TextView secondLabel;

}
