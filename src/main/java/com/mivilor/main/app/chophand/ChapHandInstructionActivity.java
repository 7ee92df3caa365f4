/*
 * Shows a fixed-title instruction screen whose body is the "instruction" intent extra, and reports
 * a page event when it opens.
 */
package com.mivilor.main.app.chophand;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.mivilor.main.app.home.ResourceIds.DrawableRes;
import com.mivilor.main.app.home.ResourceIds.IdRes;
import com.mivilor.main.app.home.ResourceIds.LayoutRes;
import com.mivilor.main.app.home.tracker.HomeTracker;
import com.mivilor.main.core.app.MainActivity;

/**
 * 活动说明页面
 */
public class ChapHandInstructionActivity extends MainActivity {
    
    private TextView instructionText;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.home_chophand_price_instruction);
        setActionBar();
        mLeftOperationImageView.setBackgroundResource(DrawableRes.back_normal);
        mTitleName.setText("活动说明");
        HomeTracker.reportPage12001();
        String instruction;
        instructionText = (TextView) findViewById(IdRes.home_chophand_price_instruction_tv);
        instruction =  getIntent().getStringExtra("instruction");
        // If the extra is missing or empty, the text view keeps whatever the layout gives it.
        if (!TextUtils.isEmpty(instruction)) {
            instructionText.setText(instruction);
        }
    }

}
