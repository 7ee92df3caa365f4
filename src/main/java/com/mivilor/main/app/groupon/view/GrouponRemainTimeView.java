/*
 * Displays a remaining time as three zero-padded values with unit labels, styled by textColor and
 * textSize attributes or resource defaults. setRemainingTime stores the amount, cancels any tick
 * queued on the Handler and runs tickRunnable at once. tickRunnable is built on this view and
 * works with its fields. setTwoDigitText pads values, and updateUnitLabels switches the labels
 * between day-hour-minute and hour-minute-second.
 */
package com.mivilor.main.app.groupon.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.app.groupon.GrouponResIds;

public class GrouponRemainTimeView extends LinearLayout {

    TextView hourText;
    TextView minuteText;
    TextView secondText;
    TextView firstUnitLabel;
    TextView secondUnitLabel;
    TextView thirdUnitLabel;
    /**
     * Milliseconds as last given to setRemainingTime; zero until then.
     */
    long remainingTime = 0;
    Handler handler = null;
    OnTimeEndListener listener = null;
    private int textColor;
    private float textSize;

    public GrouponRemainTimeView(Context context) {
        super(context);
        this.textColor = getResources().getColor(GrouponResIds.ColorRes.gray_999999);
        this.textSize = getResources().getDimension(GrouponResIds.DimenRes.text_size_14sp);
        initViews();
    }

    public GrouponRemainTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 获取自定义属性的值
        TypedArray ta = context.obtainStyledAttributes(attrs,
                GrouponResIds.ResAttr.RemainTime);
        this.textColor = ta.getColor(
                GrouponResIds.ResAttr.RemainTime_textColor, getResources().getColor(GrouponResIds.ColorRes.gray_999999));
        this.textSize = ta.getDimension(
                GrouponResIds.ResAttr.RemainTime_textSize, getResources()
                        .getDimension(GrouponResIds.DimenRes.text_size_14sp));
        ta.recycle();
        // initViews reads textColor and textSize, so both are set before it runs.
        initViews();
    }

    // Shows the value with a leading zero when it has a single digit
    static void setTwoDigitText(TextView view, long value) {
        // Example: 7 gives "07", 12 gives "12", and 150 gives "150", since only values under ten
        // are padded.
        if (value < 10) {
            view.setText("0" + value);
        } else {
            view.setText(String.valueOf(value));
        }
    }

    // Switches the unit labels between day/hour/minute and hour/minute/second
    static void updateUnitLabels(GrouponRemainTimeView view, boolean showDays) {
        if (showDays) {
            view.firstUnitLabel.setText("天");
            view.secondUnitLabel.setText("时");
            view.thirdUnitLabel.setText("分");
            // Only the days branch sets the third label visible; the other branch leaves its
            // visibility as it was.
            view.thirdUnitLabel.setVisibility(View.VISIBLE);
        } else {
            view.firstUnitLabel.setText("时");
            view.secondUnitLabel.setText("分");
            view.thirdUnitLabel.setText("秒");
        }
    }

    private void initViews() {
        // Handler() binds to the looper of the constructing thread, so the view must be built on a
        // thread that has one, normally the main thread.
        handler = new Handler();
        View viewObj = LayoutInflater.from(getContext()).inflate(
                GrouponResIds.LayoutRes.groupon_remain_time_view_layout, this, true);
        hourText = (TextView) viewObj
                .findViewById(GrouponResIds.IdRes.time_hour_text);
        minuteText = (TextView) viewObj
                .findViewById(GrouponResIds.IdRes.time_minute_text);
        secondText = (TextView) viewObj
                .findViewById(GrouponResIds.IdRes.time_second_text);
        firstUnitLabel = (TextView) viewObj
                .findViewById(GrouponResIds.IdRes.text_day);
        secondUnitLabel = (TextView) viewObj
                .findViewById(GrouponResIds.IdRes.text_hour);
        thirdUnitLabel = (TextView) viewObj
                .findViewById(GrouponResIds.IdRes.text_min);
        // 设置属性
        setTimeTextColor(this.textColor);
        float size = this.textSize;
        // getDimension already returns pixels, so the size is applied as PX to avoid scaling it a
        // second time.
        firstUnitLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        secondUnitLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        thirdUnitLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        hourText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        minuteText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        secondText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    private final long tickIntervalMillis = 1000;

    /**
     * Created before the constructor body runs, when handler is still null; handler is assigned
     * later in initViews.
     */
    Runnable tickRunnable = new CountdownRunnable2(this);

    /**
     * 返回setRemainingTime(long timeInMillis)方法设置的时间
     */
    public final long getRemainingTime() {
        return remainingTime;
    }

    /**
     * 设置计时器的颜色
     */
    public final void setTimeTextColor(int color) {
        this.firstUnitLabel.setTextColor(color);
        this.secondUnitLabel.setTextColor(color);
        this.thirdUnitLabel.setTextColor(color);
        this.hourText.setTextColor(color);
        this.minuteText.setTextColor(color);
        this.secondText.setTextColor(color);
    }

    /**
     * 设置剩余时间
     */
    public final void setRemainingTime(long timeInMillis) {
        remainingTime = timeInMillis;
        // Cancelling first drops any tick queued for an earlier value, and running at once shows
        // the new value without delay. The call runs on the caller's thread, so it must come from
        // the thread that owns the views.
        handler.removeCallbacks(tickRunnable);
        tickRunnable.run();
    }

    /**
     * 定时结束监听器
     */
    public final void setOnTimeEndListener(OnTimeEndListener l) {
        this.listener = l;
    }

    public interface OnTimeEndListener {
        void onTimeEnd();
    }
}
