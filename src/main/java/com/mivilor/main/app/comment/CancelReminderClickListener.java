package com.mivilor.main.app.comment;

import android.view.View;

import com.mivilor.main.component.widget.ToastUtil;
import com.mivilor.main.core.schedule.AlarmScheduler;

final class CancelReminderClickListener implements View.OnClickListener {
    final CommentCartFragment fragment;
    final Long startTime;

    CancelReminderClickListener(CommentCartFragment commentCartFragment, Long start) {
        fragment = commentCartFragment;
        startTime = start;
    }

    @Override
    public final void onClick(View view) {
        ToastUtil.show("\u53D6\u6D88\u63D0\u9192\u6210\u529F");
        // The alarm is built through createGrouponPlan as in SetReminderClickListener, but with 0L as
        // the time. The buy button then offers the reminder again.
        AlarmScheduler.cancel2(fragment.createGrouponPlan(0L));
        fragment.showRemindButton(startTime);
    }
}
