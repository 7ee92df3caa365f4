/*
 * Lets the user pick a start hour and an end hour on two wheels that share the same 24 hour
 * labels. Both wheels start from the hours in the intent, and the chosen range is written into the
 * title whenever onTimeItemSelected runs.
 */
package com.mivilor.main.app.mystore.config;

import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.mivilor.main.app.mystore.MyStoreResources;
import com.mivilor.main.app.mystore.view.WheelView;
import com.mivilor.main.core.app.MainActivity;

/**
 * 推送时段选择：开始和结束两个小时轮子（0 到 23 点），起始值来自 text_from 和 text_to。
 */
public class WheelViewTimeActivity extends MainActivity {

    WheelView startWheel;
    WheelView endWheel;
    private TextView titleText;

    /**
     * Filled once per class load with "0" to "23", so a wheel's selected position is the hour
     * itself.
     */
    private static final String[] HOURS = new String[24];

    static {
        for (int i = 0; i < HOURS.length; i++) {
            HOURS[i] = String.valueOf(i);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come before setContentView, because a window feature can no longer be requested
        // once the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(MyStoreResources.Layout2.mystore_wheel_time);
        titleText = (TextView) findViewById(MyStoreResources.Id.title);
        startWheel = (WheelView) findViewById(MyStoreResources.Id.wheel1);
        endWheel = (WheelView) findViewById(MyStoreResources.Id.wheel2);
        startWheel.setAdapter(new WheelTimeAdapter(this, HOURS));
        endWheel.setAdapter(new WheelTimeAdapter(this, HOURS));
        startWheel.setOnItemSelectedListener(new TimeWheelSelectListener(this));
        endWheel.setOnItemSelectedListener(new TimeWheelSelectListener(this));
        // A missing extra falls back to 0, so that wheel starts at hour 0.
        startWheel.setSelection(getIntent().getIntExtra("text_from", 0));
        endWheel.setSelection(getIntent().getIntExtra("text_to", 0));
        ((Button) findViewById(MyStoreResources.Id.positive_bt)).setOnClickListener(new TimeConfirmClickListener(this));
        ((Button) findViewById(MyStoreResources.Id.nagetive_bt)).setOnClickListener(new TimeCancelClickListener(this));
        findViewById(MyStoreResources.Id.iv_close).setOnClickListener(new TimeCloseClickListener(this));
    }

    /**
     * 选中的时段写在标题上，例如 "8:00-22:00"
     */
    final void onTimeItemSelected() {
        // Reads both positions at call time, so start 8 and end 22 give "8:00-22:00"; no order
        // between the two is enforced here, so 22 and 6 give "22:00-6:00".
        titleText.setText(String.format("%d:00-%d:00", startWheel.getSelectedItemPosition(), endWheel.getSelectedItemPosition()));
    }
}
