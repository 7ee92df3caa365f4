/*
 * Click handler that cancels a group-buy reminder: it shows a confirmation toast, cancels the plan
 * the fragment builds, and switches the fragment back to its set-reminder button.
 */
package com.mivilor.main.app.comment;

import android.view.View;

import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.schedule.PlanScheduler;

/**
 * 取消指定時间点后的推送通知
 *
 */
final class CancelReminderListener implements View.OnClickListener {
    final CommentCartFragment fragment;
    final Long remindTime;

    CancelReminderListener(CommentCartFragment fragment, Long remindTime) {
        this.fragment = fragment;
        this.remindTime = remindTime;
    }

    @Override
    public final void onClick(View v) {
        UiUtils.showToastMessage("取消提醒成功");
        // Builds the plan with a time of 0 rather than a scheduled time, so cancelling here does
        // not need to know when the reminder was due.
        PlanScheduler.cancelPlan(fragment.createGrouponPlan(0L));
        // Passes the same time back so the fragment can rebuild the remind button for it.
        fragment.showRemindButton(remindTime);
    }
}
