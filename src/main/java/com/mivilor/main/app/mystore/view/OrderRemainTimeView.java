/*
 * Displays a countdown in day, hour, minute and second fields, driven by a ticker runnable and a
 * Handler. startCountdown stores the remaining milliseconds, cancels any queued tick and runs the
 * ticker once straight away, while onDetachedFromWindow marks the view detached and removes queued
 * ticks. The ticker is built with this view, and the state fields are package-visible.
 */
package com.mivilor.main.app.mystore.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.app.mystore.AppResources;

public class OrderRemainTimeView extends LinearLayout {
	private View rootView;

	TextView dayText;
	TextView hourText;
	TextView minuteText;
	TextView secondText;
	private TextView hourUnitText;
	
	public OrderRemainTimeView(Context context) {
		super(context);
		initViews();
	}
	
    public OrderRemainTimeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}

    // Shows a value with at least two digits.
    static void setTwoDigitText(TextView view, long value) {
        // Example: 7 shows "07" and 12 shows "12".
        if (value < 10L) {
            view.setText("0" + value);
        } else {
            view.setText(String.valueOf(value));
        }
    }

    // Switches the day label between the day unit and a separator.
    static void showDayUnit(OrderRemainTimeView view, boolean showDay) {
        if (showDay) {
            view.dayText.setText("\u5929");
        } else {
            view.dayText.setText("\uff1a");
        }
    }
    
    private void initViews() {
    	// The Handler binds to the looper of the thread that builds the view.
    	handler = new Handler();
    	rootView = LayoutInflater.from(getContext()).inflate(AppResources.LayoutRes.order_remain_time_view_layout, this, true);
    	hourText 		= (TextView) rootView.findViewById(AppResources.IdRes.time_hour_text);
		minuteText		= (TextView) rootView.findViewById(AppResources.IdRes.time_minute_text);
		secondText 		= (TextView) rootView.findViewById(AppResources.IdRes.time_second_text);
		dayText			= (TextView) rootView.findViewById(AppResources.IdRes.text_day);
		hourUnitText	= (TextView) rootView.findViewById(AppResources.IdRes.text_hour);
    }
    Handler handler ;
	/**
	 * In milliseconds; set by startCountdown.
	 */
	long remainTime = 0;
    private final long interval = 1 * 1000;
    /**
     * Created per instance and given this view.
     */
    Runnable ticker = new CountdownTicker(this);
	
	/**
	 * Belongs to each instance; detaching this view marks only it as detached.
	 */
	boolean detached = false;
	
	@Override
	public void onDetachedFromWindow () {
		detached = true;
		// Removes any queued run of the ticker.
		handler.removeCallbacks(ticker);
		super.onDetachedFromWindow();
	}

	/***
	 * 
	 * @param remainTimeInMill 必须是毫秒
	 */
	public void startCountdown(long remainTimeInMill) {
		remainTime = remainTimeInMill;
		// Zero or a negative time hides the content but keeps its space, and no tick runs.
		if(remainTime <= 0) {
			rootView.setVisibility(View.INVISIBLE);
			return;
		}
		// Cancelling first means a restart does not leave an earlier queued tick pending.
		handler.removeCallbacks(ticker);
		detached = false;
    	// The first tick runs right away on the calling thread rather than through the handler.
    	ticker.run();
	}
    
    OnFinishListener finishListener =null ;
    
    public void setOnFinishListener(OnFinishListener listener) {
    	this.finishListener = listener;
    }
    
    public interface OnFinishListener {
    	void onFinish();
    }

}
