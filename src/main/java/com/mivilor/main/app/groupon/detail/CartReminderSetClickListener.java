/*
 * Click handler that sets a reminder for the groupon start time held in reserveTime. When the
 * start is far enough ahead, it raises the reserve count and schedules a plan to fire 5 minutes
 * before the start. It then switches the button to the seckill binding and tells the server with
 * flag 1. Otherwise it only shows a toast. The click is tracked with code "3" either way.
 */
package com.mivilor.main.app.groupon.detail;

import android.view.View;

import com.mivilor.main.app.groupon.oclock.request.GrouponApi;
import com.mivilor.main.app.groupon.tracking.GrouponTracker;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.schedule.PlanScheduler;

final class CartReminderSetClickListener implements View.OnClickListener {

    CartReminderSetClickListener(GrouponDetailCartFragment fragment, Long long1) {
        this.fragment=fragment;
        reserveTime=long1;
    }

    final GrouponDetailCartFragment fragment;
    final Long reserveTime;

    public void onClick(View view)
    {
        // A reminder is only possible if the start is more than 5 minutes away
        if(reserveTime.longValue() - AppContext.getCurrentTime() > 0x493e0L)
        {
            fragment.grouponInfo.setReserveNumber((fragment.grouponInfo.getReserveNumber() != null ? fragment.grouponInfo.getReserveNumber() : 0L) + 1L);
            ((GrouponSummaryActivity)fragment.getActivity()).updateSales(fragment.grouponInfo);
            // 0x493e0 in the check above equals this 300000 ms, so the delay is always positive
            // here; e.g. a start 20 minutes from now gives a delay of 900000 ms (15 minutes).
            long timeMillis = (reserveTime.longValue() - 300000L) - AppContext.getCurrentTime();
            PlanScheduler.schedulePlan(fragment.buildPlan(fragment.grouponInfo, timeMillis));
            UiUtils.showToastMessage("\u5DF2\u8BBE\u7F6E\uFF0C\u5F00\u56E2\u524D5\u5206\u949F\u63A8\u9001\u63D0\u9192");
            fragment.bindSeckillBuy(reserveTime);
            GrouponApi.updateReserveNumber(fragment.grouponInfo.getId(), 1, fragment.handler);
        } else
        {
            UiUtils.showToastMessage("\u8BE5\u56E2\u8D2D\u5373\u5C06\u5F00\u59CB\uFF0C\u8BF7\u8010\u5FC3\u7B49\u5F85~");
        }
        GrouponTracker.trackButtonClick(String.valueOf(fragment.grouponInfo.getPmInfoId()), "3");
    }
}
