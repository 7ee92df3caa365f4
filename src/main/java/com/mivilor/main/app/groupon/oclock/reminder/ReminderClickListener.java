/*
 * Handles a tap on a deal's reminder button as a toggle. It logs the tap, asks the adapter for the
 * deal's alarm Plan, and stops with a toast when the trigger time is less than five minutes away.
 * Otherwise it cancels a scheduled plan or schedules a new one, flips the button label, moves the
 * deal's local reserve count by one and shows a toast. It then tells the server through
 * GrouponApi.updateReserveNumber, whose reply goes to the adapter's handler. Last, it rewrites the
 * reserve-count label from the updated count.
 */
package com.mivilor.main.app.groupon.oclock.reminder;

import android.view.View;
import android.widget.TextView;

import com.mivilor.main.app.groupon.GrouponResource;
import com.mivilor.main.app.groupon.GrouponViewIds;
import com.mivilor.main.app.groupon.oclock.request.GrouponApi;
import com.mivilor.main.app.groupon.oclock.vo.GrouponOut;
import com.mivilor.main.app.groupon.tracking.GrouponTracker;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.schedule.AlarmScheduler;
import com.mivilor.main.core.schedule.Plan;
import com.mivilor.main.core.schedule.PlanScheduler;
import com.mivilor.main.core.util.UiHelper;

final class ReminderClickListener implements View.OnClickListener {
    final GrouponAdapter adapter;

    /**
     * Zero-based row index, used only by the tracking call, where it is shifted to one-based: row
     * 4 is sent as "5".
     */
    private int position;

    private GrouponOut groupon;

    public ReminderClickListener(GrouponAdapter adapter, GrouponOut groupon, int position) {
        this.adapter = adapter;
        this.groupon = groupon;
        this.position=position;
    }

    @Override
    public final void onClick(View v) {
        GrouponTracker.trackSearchResult("2", "" + (position + 1), "2");
        Plan plan = GrouponAdapter.buildPlan(adapter, groupon);
        // 距离开始不足5分钟时无需提醒
        if (plan.trigerAtTime - AppContext.currentTime() < 5 * 60 * 1000) {
            UiHelper.showToastResource(GrouponResource.clock_buy_notification_toast_needless);
            return;
        }
        // The toggle follows the alarm state, not the label text: a plan already scheduled is
        // cancelled, and any other plan is set.
        if (AlarmScheduler.isScheduled(plan)) {
            new PlanScheduler().cancel(plan);
            TextView reminderText = (TextView) v.findViewById(GrouponViewIds.hourbuy_gourpon_cart_btn_main);
            reminderText.setText(GrouponResource.clock_buy_remind_me);
            // A missing reserveNumber counts as 0.
            groupon.setReserveNumber((groupon.getReserveNumber() != null ? groupon.getReserveNumber() : 0) - 1);
            UiHelper.showToastResource(GrouponResource.clock_buy_notification_toast_cancel);
            GrouponApi.updateReserveNumber(groupon.getId(), 0, adapter.handler);
        } else {
            new PlanScheduler().schedule(plan);
            TextView reminderText = (TextView) v.findViewById(GrouponViewIds.hourbuy_gourpon_cart_btn_main);
            reminderText.setText(GrouponResource.clock_buy_remind_me_cancel);
            groupon.setReserveNumber((groupon.getReserveNumber() != null ? groupon.getReserveNumber() : 0) + 1);
            UiHelper.showToastResource(GrouponResource.clock_buy_notification_toast);
            GrouponApi.updateReserveNumber(groupon.getId(), 1, adapter.handler);
        }
        //更新预约人数
        TextView reserveNumView = (TextView) v.findViewById(GrouponViewIds.hourbuy_gourpon_cart_btn_title);
        // Fills the resource pattern with the count just set, so a deal at 12 that gets a new
        // reminder shows 13.
        String reserveNumber = String.format(adapter.context.getResources()
                .getString(GrouponResource.clock_buy_reserveNumber), groupon.getReserveNumber());

        reserveNumView.setText(reserveNumber);
    }
}
