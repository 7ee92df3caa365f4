/*
 * Shows a remaining time as separate hour, minute and second text fields inflated from a countdown
 * layout. startCountdown stores the duration, the start instant and the listener, draws the value
 * at once and schedules tickRunnable after 900 ms. Pending ticks are removed before posting, so a
 * restart does not queue a second tick, and removed again on detach, once the view leaves the
 * window.
 */
package com.mivilor.main.app.dailypromotion;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.app.home.HomeViewIds;
import com.mivilor.main.app.home.LayoutIds;

public class HomeTimeView extends LinearLayout {
    /**
     * Set together by startCountdown: remainingMillis is the duration passed in, and startedAt is
     * the System.currentTimeMillis() reading taken at that call.
     */
    long remainingMillis;
    long startedAt;
    HomeTimeListener callback;
    long tickDelay;

    private TextView hourView;
    private TextView minuteView;
    private TextView secondView;

    public HomeTimeView(Context context) {
        super(context);
        initViews();
    }

    public HomeTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(LayoutIds.home_cms_card_count_down, this);
        hourView = (TextView) findViewById(HomeViewIds.home_hour);
        minuteView = (TextView) findViewById(HomeViewIds.home_mins);
        secondView = (TextView) findViewById(HomeViewIds.home_secs);
    }

    /**
     * Splits milliseconds into hours, minutes and seconds and pads each to two digits. Hours are
     * not wrapped at 24, so they can run past two digits. For example, 3,725,000 gives 01, 02 and
     * 05.
     */
    final void updateCountdown(long remaining) {
        StringBuilder hourSB = new StringBuilder();
        String hourString = String.valueOf(remaining / 3600000);
        if(hourString.length() == 1) hourSB.append("0");
        hourSB.append(hourString);
        hourView.setText(hourSB.toString());

        StringBuilder minuteSB = new StringBuilder();
        String minuteString = String.valueOf(remaining % 3600000 / 60000);
        if(minuteString.length() == 1) minuteSB.append("0");
        minuteSB.append(minuteString);
        minuteView.setText(minuteSB.toString());

        StringBuilder secondSB = new StringBuilder();
        String secondString = String.valueOf(remaining % 3600000 % 60000 / 1000);
        if(secondString.length() == 1) secondSB.append("0");
        secondSB.append(secondString);
        secondView.setText(secondSB.toString());
    }

    public final void startCountdown(long milliseconds, final HomeTimeListener callback) {
        this.remainingMillis = milliseconds;
        this.startedAt = System.currentTimeMillis();
        this.callback = callback;
        updateCountdown(remainingMillis);
        removeCallbacks(tickRunnable);
        postDelayed(tickRunnable, 900L);
    }

    final Runnable tickRunnable = new CountdownTickRunnable(this);

    @Override protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(tickRunnable);
    }
}
