/*
 * Handles a tap that cancels a groupon reminder. It records the click, shows a toast, lowers the
 * groupon's local reserve count by one, cancels the scheduled reminder plan, reports the change to
 * the server, then asks the adapter to rebind the button and refresh the list. Fields are fixed at
 * construction, so the listener acts on the groupon and views it was built with, not on whatever
 * the row shows later.
 */
package com.mivilor.main.app.groupon;

import android.view.View;
import android.widget.TextView;

import com.mivilor.main.app.groupon.oclock.request.GrouponApi;
import com.mivilor.main.app.groupon.tracking.GrouponTracker;
import com.mivilor.main.app.groupon.vo.GrouponMobileOut;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.schedule.PlanScheduler;

/**
 * 订阅按钮点击监听器.
 *
 */
final class CancelReminderClickListener implements View.OnClickListener {

    final GrouponHomeAdapter adapter;
    final int position;
    final GrouponMobileOut groupon;
    final View view;
    final TextView titleView;
    final Long reserveTime;

    CancelReminderClickListener(final GrouponHomeAdapter adapter, final int position,
                                final GrouponMobileOut groupon, final View view, final TextView titleView, final Long reserveTime) {
        this.adapter = adapter;
        this.position = position;
        this.groupon = groupon;
        this.view = view;
        this.titleView = titleView;
        this.reserveTime = reserveTime;
    }

    @Override
    public final void onClick(final View v) {
        // position is zero-based but the tracked slot is one-based, so row 0 is reported as "1".
        GrouponTracker.trackReminderClick(String.valueOf(adapter.tabIndex), String.valueOf(position + 1), "1");
        UiUtils.showToast("取消提醒成功");
        //减少提醒人数
        groupon.setReserveNumber(groupon.getReserveNumber() - 1);
        //取消提醒
        PlanScheduler.cancelPlan(GrouponHomeAdapter.buildRemindPlan(groupon, 0));
        // The 0 flag mirrors the 1 sent by SetReminderClickListener when a reminder is added; the
        // adapter's handler is passed along for the reply.
        GrouponApi.updateReserveNumber(groupon.getId(), 0,
                adapter.handler);
        adapter.setReserveClick(view, titleView, groupon,
                reserveTime, position);
        adapter.notifyDataSetChanged();
    }
}
