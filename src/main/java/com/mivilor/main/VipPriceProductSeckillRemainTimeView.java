/*
 * Shows a countdown of remaining hours, minutes and seconds in three text views of an inflated
 * layout. setRemainTime stores milliseconds and starts a runnable on the view's Handler. That
 * runnable renders the value, subtracts one second and reposts itself each second until the time
 * runs out, then hides the layout. Detaching from the window sets a flag and removes pending
 * ticks, so the countdown stays stopped until setRemainTime is called again.
 */
package com.mivilor.main;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.app.home.ResourceIds;

public class VipPriceProductSeckillRemainTimeView extends LinearLayout {
    TextView hourText;
    TextView minuteText;
    TextView secondText;

    /**
     * Milliseconds left; each tick lowers it by tickInterval, and it can go negative on the last
     * tick.
     */
    long remainTime = 0;
    Handler handler = null;
    /**
     * This flag belongs to each instance. Detaching this view makes its ticks return
     * early until setRemainTime clears it.
     */
    boolean detached = false;
    CountdownListener listener = null;

    private final long tickInterval = 1000;
    public interface CountdownListener {
    }

    private View rootView;
    public VipPriceProductSeckillRemainTimeView(Context context) {
        super(context);
        initViews();
    }

    public VipPriceProductSeckillRemainTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    // Shows the value with a leading zero when it has a single digit
    static void setTwoDigitText(TextView view, long value) {
        // Values 0 to 9 get a leading zero; hours above 99 print in full.
        if (value < 10) {
            view.setText("0" + value);
        } else {
            view.setText(String.valueOf(value));
        }
    }

    private void initViews() {
        // new Handler() binds to the looper of the thread that builds the view, so ticks update
        // the text views on that thread.
        handler = new Handler();
        rootView = LayoutInflater.from(getContext()).inflate(ResourceIds.LayoutRes.home_vip_product_seckill_remain_time, this, true);

        hourText = (TextView) rootView.findViewById(ResourceIds.IdRes.time_hour_text);
        minuteText = (TextView) rootView.findViewById(ResourceIds.IdRes.time_minute_text);
        secondText = (TextView) rootView.findViewById(ResourceIds.IdRes.time_second_text);
    }

    public final void setRemainTime(long remainTime) {
        this.remainTime = remainTime;
        // Zero or a negative value hides the layout but leaves any pending tick in place; that
        // tick then sees remainTime <= 0 and shows zeros.
        if (this.remainTime <= 0){
            rootView.setVisibility(INVISIBLE);
        }else{
            // The pending tick is removed before one is run directly, so only one chain of ticks
            // stays alive.
            handler.removeCallbacks(tickRunnable);
            rootView.setVisibility(VISIBLE);
            detached = false;
            // The first tick runs at once, so the text updates without waiting a second.
            tickRunnable.run();
        }
    }

    Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            if (detached) return;

            if (remainTime <= 0) {
                hourText.setText("0");
                minuteText.setText("0");
                secondText.setText("0");
                rootView.setVisibility(INVISIBLE);
                return;
            }
            // For example, 3725000 ms gives 1 hour, 2 minutes and 5 seconds.
            long hours = remainTime / (1000 * 60 * 60);
            long minutes = remainTime / (1000 * 60) % 60;
            long seconds = (remainTime / 1000) % 60;
            setTwoDigitText(hourText, hours);
            setTwoDigitText(minuteText, minutes);
            setTwoDigitText(secondText, seconds);


            remainTime -= tickInterval;
            // For example, 2500 ms shows 02, then 01, then 00, and the next tick hides the layout.
            if (remainTime > -tickInterval) {// ensure render last time
                handler.postDelayed(this, tickInterval);
            }
        }
    };
    @Override
    public void onDetachedFromWindow() {
        detached = true;
        // Dropping the pending tick ends the reposting chain while the view is off the window.
        handler.removeCallbacks(tickRunnable);
        super.onDetachedFromWindow();
    }
}
