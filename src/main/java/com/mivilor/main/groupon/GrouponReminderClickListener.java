/*
 * Chooses between setting and cancelling from the button's current label, so the label is the only
 * state it reads. The work goes to CmsNativeActivity.toggleGrouponReminder. Afterwards statusText,
 * not the button, gets the new label.
 */
package com.mivilor.main.groupon;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.mivilor.main.ThestoreService;
import com.mivilor.util.DebugLog;
import com.prinevo.mobile.vo.groupon.GrouponVO;

/**
 * The reminder button of a groupon that has not opened yet: sets or cancels the start reminder.
 */
final class GrouponReminderClickListener implements View.OnClickListener {

    final CmsNativeActivity activity;
    final Button button;
    final GrouponVO grouponVO;
    final TextView statusText;
    final long startTime;

    GrouponReminderClickListener(CmsNativeActivity activity, Button button, GrouponVO grouponVO, TextView statusText, long startTime) {
        this.activity = activity;
        this.button = button;
        this.grouponVO = grouponVO;
        this.statusText = statusText;
        this.startTime = startTime;
    }

    @Override
    public final void onClick(View v) {
        if ("取消开卖提醒".equals(button.getText().toString())) {
            // Cancelling needs no delay, so 0 is passed.
            CmsNativeActivity.toggleGrouponReminder(activity, grouponVO, ThestoreService.CANCEL_GROUPON_NOTIFY_MODE, 0L);
            statusText.setText("开卖提醒我");
        } else {
            // Milliseconds until the start, measured on the activity's server clock.
            long delay = startTime - activity.serverTime;
            // 提前5分钟提醒. A start 20 minutes away sets the reminder 15 minutes from now.
            if (delay - 1000 * 60 * 5 > 0) {
                CmsNativeActivity.toggleGrouponReminder(activity, grouponVO, ThestoreService.GROUPON_NOTIFY_MODE, delay - 1000 * 60 * 5);
                statusText.setText("取消开卖提醒");
            } else if (delay > 0) {
                activity.showToast("即将开始， 请稍候～");
            } else {
                DebugLog.debug("已经过期");
            }
        }
    }
}
