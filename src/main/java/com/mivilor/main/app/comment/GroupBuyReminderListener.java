/*
 * Click handler that schedules a push reminder five minutes before a group buy starts and swaps
 * the fragment to its cancel button. If the start is five minutes away or less, it only shows a
 * please-wait message.
 */
package com.mivilor.main.app.comment;

import android.view.View;

import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.schedule.PlanScheduler;

/**
 * 团购指定时间点后推送通知
 *
 */
final class GroupBuyReminderListener implements View.OnClickListener {
    final CommentCartFragment fragment;
    final Long startTime;

    GroupBuyReminderListener(CommentCartFragment fragment, Long startTime) {
        this.fragment = fragment;
        this.startTime = startTime;
    }

    @Override
    public final void onClick(View v) {
        // Measures the time left against server time, not the device clock.
        if (startTime - AppContext.getServerTime() > (5 * 60 * 1000)) {
            // The time left on the server clock is added to device now, so the trigger is in
            // device time; for example, a start 20 minutes after server now gives a trigger 15
            // minutes after device now.
            long l = (System.currentTimeMillis() + startTime - AppContext.getServerTime()) - (5 * 60 * 1000);
            PlanScheduler.schedulePlan(fragment.createGrouponPlan(l));
            UiUtils.showToastMessage("已设置，开团前5分钟推送提醒");
            fragment.showCancelRemindButton(startTime);
        } else {
            UiUtils.showToastMessage("该团购即将开始，请耐心等待~");
        }
    }
}
