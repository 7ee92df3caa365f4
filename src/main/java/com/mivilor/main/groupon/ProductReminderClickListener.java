/*
 * The reminder button's current label decides the action: it either cancels the reminder or sets
 * it for the time left, and the status text then switches to the other label.
 */
package com.mivilor.main.groupon;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.mivilor.main.ThestoreService;
import com.mivilor.util.DebugLog;
import com.prinevo.mobile.vo.product.ProductVO;

/**
 * The reminder button of a product whose sale has not started: sets or cancels the reminder.
 */
final class ProductReminderClickListener implements View.OnClickListener {

    final CmsNativeActivity activity;
    final Button button;
    final ProductVO productVO;
    final TextView statusText;
    final Long startTime;

    ProductReminderClickListener(CmsNativeActivity activity, Button button, ProductVO productVO, TextView statusText, Long startTime) {
        this.activity = activity;
        this.button = button;
        this.productVO = productVO;
        this.statusText = statusText;
        this.startTime = startTime;
    }

    @Override
    public final void onClick(View v) {
        // Only the label text is read here, so the labels written below must match it for the
        // toggle to flip.
        if ("取消开卖提醒".equals(button.getText().toString())) {
            CmsNativeActivity.toggleProductReminder(activity, productVO, ThestoreService.CANCEL_GROUPON_NOTIFY_MODE, 0L);
            statusText.setText("开卖提醒我");
        } else {
            // For example, a start of 65,000 against a server time of 5,000 schedules a reminder
            // 60,000 ms ahead.
            long delay = startTime - activity.serverTime;
            if (delay > 0) {
                CmsNativeActivity.toggleProductReminder(activity, productVO, ThestoreService.GROUPON_NOTIFY_MODE, delay);
                statusText.setText("取消开卖提醒");
            } else {
                DebugLog.debug("已经过期");
            }
        }
    }
}
