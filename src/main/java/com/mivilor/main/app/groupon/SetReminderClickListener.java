/*
 * Handles a tap that sets a reminder for a groupon that has not started. If the start is more than
 * five minutes away, it raises the local reserve count, schedules a reminder plan for five minutes
 * before the start, shows a toast, reports the change to the server and has the adapter rebind the
 * button. Otherwise it only shows a wait message. The click is tracked in both cases.
 */
package com.mivilor.main.app.groupon;

import android.view.View;
import android.widget.TextView;

import com.mivilor.main.app.groupon.oclock.request.GrouponApi;
import com.mivilor.main.app.groupon.tracking.GrouponTracker;
import com.mivilor.main.app.groupon.vo.GrouponMobileOut;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.schedule.PlanScheduler;

/**
 * 订阅按钮点击监听器.
 *
 */
final class SetReminderClickListener implements View.OnClickListener {

    final GrouponHomeAdapter adapter;
    final int position;
    final Long startTime;
    final GrouponMobileOut groupon;
    final View view;
    final TextView titleView;

    SetReminderClickListener(final GrouponHomeAdapter adapter, final int position, final Long startTime,
                             final GrouponMobileOut groupon, final View view, final TextView titleView) {
        this.adapter = adapter;
        this.position = position;
        this.startTime = startTime;
        this.groupon = groupon;
        this.view = view;
        this.titleView = titleView;
    }

    @Override
    public final void onClick(final View v) {
        GrouponTracker.trackReminderClick(String.valueOf(adapter.tabIndex), String.valueOf(position + 1), "1");

        // Times are in milliseconds, and 1000 * 60 * 5 is 300000, or five minutes. startTime is
        // unboxed here, so it must not be null.
        if (startTime - AppContext.getCurrentTime() > 1000 * 60 * 5) {
            //增加提醒人数
            groupon.setReserveNumber(groupon.getReserveNumber() + 1);
            //开团前5分钟提醒
            long alarmTime = startTime - 1000 * 60 * 5 - AppContext.getCurrentTime();
            // alarmTime is a delay from now, not a clock time. If the start is 20 minutes off,
            // alarmTime is 1200000 - 300000 = 900000 ms, which is 15 minutes.
            PlanScheduler.schedulePlan(GrouponHomeAdapter.buildRemindPlan(groupon,
                    alarmTime));

            UiUtils.showToast("已设置，开团前5分钟推送提醒");
            // Flag 1 marks an added reservation; the cancel listener sends 0.
            GrouponApi.updateReserveNumber(groupon.getId(), 1,
                    adapter.handler);
            adapter.setRemindClick(view, titleView, groupon,
                    startTime , position);
            adapter.notifyDataSetChanged();
        } else {
            UiUtils.showToast("该团购即将开始，请耐心等待~");
        }
    }
}
