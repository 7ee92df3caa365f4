/*
 * Schedules a reminder alarm five minutes before startTime, but only when that start is more than
 * five minutes off by server time, and then has CommentCartFragment show the cancel button. A
 * start that is closer only gets a toast.
 */
package com.mivilor.main.app.comment;

import android.view.View;

import com.mivilor.main.component.widget.ToastUtil;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.schedule.AlarmScheduler;

final class SetReminderClickListener implements View.OnClickListener {
    final CommentCartFragment fragment;
    final Long startTime;

    SetReminderClickListener(CommentCartFragment commentCartFragment, Long start) {
        fragment = commentCartFragment;
        startTime = start;
    }

    @Override
    public final void onClick(View view) {
        if (startTime - AppContext.getServerTime() > 300000L) {
            // Converts the server-clock time to a device-clock time. With startTime 1,000,000,
            // server time 400,000 and device time 450,000, the alarm lands at 450,000 + 1,000,000
            // - 400,000 - 300,000 = 750,000.
            long l = (System.currentTimeMillis() + startTime) - AppContext.getServerTime() - 300000L;
            AlarmScheduler.schedule(fragment.createGrouponPlan(l));
            ToastUtil.show("\u5DF2\u8BBE\u7F6E\uFF0C\u5F00\u56E2\u524D5\u5206\u949F\u63A8\u9001\u63D0\u9192");
            fragment.showCancelRemindButton(startTime);
            return;
        } else {
            ToastUtil.show("\u8BE5\u56E2\u8D2D\u5373\u5C06\u5F00\u59CB\uff0c\u8BF7\u8010\u5FC3\u7B49\u5F85~");
            return;
        }
    }
}
