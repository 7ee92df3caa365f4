/*
 * Shows a countdown as zero-padded hours, minutes and seconds in three text views. The views come
 * from the layout named by the custom_layout_id attribute or from a default layout. startCountdown
 * stores the starting amount, the wall-clock base and the finish listener, draws the starting
 * amount at once and schedules tickRunnable, which is built on this view and reads those fields.
 * Detaching from the window removes any pending tick.
 */
package com.mivilor.main.app.groupon.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.app.groupon.GrouponResIds;

public class GrouponHomeOClockTimeView extends LinearLayout {

    private TextView hourView;
    private TextView minuteView;
    private TextView secondView;
    private TextView remindTextView;
    /**
     * Stays null with the single-argument constructor and is -1 when the attribute is absent;
     * either value selects the default layout.
     */
    private Integer layoutId = null;

    OnCountdownFinishListener listener;
    Context context;
    long startTime;
    long baseTime;
    long savedTime;

    public GrouponHomeOClockTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        TypedArray a = getContext().obtainStyledAttributes(attrs,
                GrouponResIds.ResAttr.HomeTimeView);
        layoutId = a.getResourceId(
                GrouponResIds.ResAttr.HomeTimeView_custom_layout_id, -1);
        a.recycle();

        // Runs after layoutId is read so a custom layout can be chosen; tickRunnable already
        // exists here, because field initializers run before this constructor body.
        initViews();
    }

    public GrouponHomeOClockTimeView(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    final Runnable tickRunnable = new CountdownRunnable(this);

    final void updateTimeText(long timeInMillis) {
        StringBuilder sb = new StringBuilder();
        // Example: 3,725,000 ms gives hours 1 → "01", then minutes 125,000 / 60,000 = 2 → "02",
        // then seconds 5,000 / 1000 = 5 → "05". Only single digits are padded, so 100 hours shows
        // "100".
        String strHour = String.valueOf(timeInMillis / (1000 * 60 * 60));
        if (strHour.length() == 1) {
            sb.append("0");
        }
        sb.append(strHour);
        hourView.setText(sb.toString());

        sb = new StringBuilder();
        String strMin = String.valueOf(timeInMillis % (1000 * 60 * 60)
                / (1000 * 60));
        if (strMin.length() == 1) {
            sb.append("0");
        }
        sb.append(strMin);
        minuteView.setText(sb.toString());

        sb = new StringBuilder();
        String strSec = String.valueOf(timeInMillis % (1000 * 60 * 60)
                % (1000 * 60) / 1000);
        if (strSec.length() == 1) {
            sb.append("0");
        }
        sb.append(strSec);
        secondView.setText(sb.toString());
    }

    private void initViews() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        if (layoutId == null || layoutId == -1) {
            inflater.inflate(
                    GrouponResIds.LayoutRes.groupon_home_oclock_count_down, this);
        } else {
            inflater.inflate(layoutId, this);
        }
        // Any custom layout must carry these ids too; otherwise the fields stay null and later
        // setText calls fail.
        hourView = (TextView) findViewById(GrouponResIds.IdRes.home_hour);
        minuteView = (TextView) findViewById(GrouponResIds.IdRes.home_mins);
        secondView = (TextView) findViewById(GrouponResIds.IdRes.home_secs);
        remindTextView = (TextView) findViewById(GrouponResIds.IdRes.home_remind_text);
    }

    public final void showRemindText() {
        // Only shows the reminder; nothing in this view hides it again.
        remindTextView.setVisibility(View.VISIBLE);
    }

    public final void startCountdown(long startTime,
                                     OnCountdownFinishListener l) {
        this.startTime = startTime;
        this.baseTime = System.currentTimeMillis();
        this.listener = l;
        updateTimeText(this.startTime);
        // Removing first keeps repeated calls from running two tick chains at once; the first tick
        // comes 900 ms later.
        removeCallbacks(tickRunnable);
        postDelayed(tickRunnable, 900);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(tickRunnable);
    }

    public interface OnCountdownFinishListener {
        void onCountdownFinish();
    }

}
