/*
 * Countdown display with three two-digit fields and their unit labels. start records the total and
 * the start time, draws it at once, and schedules CountDownRunnable, which recomputes the time
 * left from the clock each second and calls updateTime until it reaches zero. updateTime switches
 * between a day-hour-minute layout and an hour-minute-second layout depending on whether more than
 * one day remains.
 */
package com.mivilor.main.app.nativecms.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.app.nativecms.R;

public class GCountDownTimeView extends LinearLayout {

	private TextView hourText;
	private TextView minuteText;
	private TextView secondText;
	private TextView unitText1;
	private TextView unitText2;
	private TextView unitText3;
	/**
	 * One day is 24 * 60 * 60 * 1000 = 86,400,000 ms; updateTime switches to days only above this,
	 * so exactly one day shows as 24 hours.
	 */
	private long dayMillis=24*60*60*1000;
	
	CountDownListener listener;  //checked when the count down is over
	long totalMillis;  //the total time in millis
	long leftMillis; //the time left in millis
	long startTime;  //the time start in millis
	
	
	/**
	 * Both constructors set this; CountDownRunnable checks it to stop ticking once the activity is
	 * finishing.
	 */
	Context context;
	public GCountDownTimeView(Context context) {
		super(context);
		this.context=context;
		initView();
	}

	public GCountDownTimeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context=context;
		initView();
	}

	private void initView(){
		View view=LayoutInflater.from(getContext()).inflate(R.layout.babel_g_countdown_floor, this);
		hourText=(TextView) view.findViewById(R.id.bable_g_count_down_hour);
		minuteText=(TextView) view.findViewById(R.id.bable_g_count_down_mins);
		secondText=(TextView) view.findViewById(R.id.bable_g_count_down_secs);
		unitText1=(TextView) view.findViewById(R.id.bable_g_count_down_tv);
		unitText2=(TextView) view.findViewById(R.id.bable_g_count_down_tv2);
		unitText3=(TextView) view.findViewById(R.id.bable_g_count_down_tv3);
	}
	
	/**
	 * update count down time
	 * @param timeMillis
	 */
	final void updateTime(long timeMillis){
		StringBuilder hour=new StringBuilder();
		
		// Example: 90,061,000 ms is one day, one hour, one minute and one second, shown as 01天 01时
		// 01分 with the seconds dropped.
		if(timeMillis>dayMillis){
			String day=String.valueOf(timeMillis/dayMillis); //the day over oneday
			// A count is padded to two digits only when it has a single digit; 100 or more days
			// shows all its digits.
			if(day.length()==1){
				hour.append("0");
			}
			hour.append(day);
			hourText.setText(hour.toString());
			unitText1.setText("天");
			StringBuilder minute=new StringBuilder();
			String hours=String.valueOf((timeMillis%dayMillis)/(3600*1000));
			if(hours.length()==1){
				minute.append("0");
			}
			minute.append(hours);
			minuteText.setText(minute.toString());
			unitText2.setText("时");
			StringBuilder second=new StringBuilder();
			String mins=String.valueOf(((timeMillis%dayMillis)%(3600*1000))/(60*1000));
			if(mins.length()==1){
				second.append("0");
			}
			second.append(mins);
			secondText.setText(second.toString());
			unitText3.setText("分");
		}else{
			// Example: 3,723,000 ms shows 01时 02分 03秒; with at most a day left, hours reach at
			// most 24.
			String hours=String.valueOf(timeMillis/(3600*1000));
			if(hours.length()==1){
				hour.append("0");
			}
			hour.append(hours);
			hourText.setText(hour.toString());
			unitText1.setText("时");
			StringBuilder minute=new StringBuilder();
			String mins=String.valueOf((timeMillis%(3600*1000))/(60*1000));
			if(mins.length()==1){
				minute.append("0");
			}
			minute.append(mins);
			minuteText.setText(minute.toString());
			unitText2.setText("分");
			StringBuilder second=new StringBuilder();
			String secs=String.valueOf(((timeMillis%(3600*1000))%(60*1000))/1000);
			if(secs.length()==1){
				second.append("0");
			}
			second.append(secs);
			secondText.setText(second.toString());
			unitText3.setText("秒");
		}
	}
	
	//The runnable control the count down timer display
	final Runnable tickRunnable=new CountDownRunnable(this);
	
	final public void start(long timeMillis){
		totalMillis=timeMillis;
		startTime= System.currentTimeMillis();
		listener=null;
		updateTime(totalMillis);
		// Removing any pending tick first keeps a restart from running two tick chains at once.
		removeCallbacks(tickRunnable);
		postDelayed(tickRunnable, 1000);
	}
	
	public interface CountDownListener{
	}
}
