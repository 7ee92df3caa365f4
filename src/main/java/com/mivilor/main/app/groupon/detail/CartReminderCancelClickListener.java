/*
 * Click handler that cancels a start reminder. It lowers the reserve count shown by
 * GrouponSummaryActivity, cancels the scheduled plan and rebinds the normal buy button for
 * reserveTime. It then tells the server with flag 0 and tracks the click with code "4".
 */
package com.mivilor.main.app.groupon.detail;

import android.view.View;

import com.mivilor.main.app.groupon.oclock.request.GrouponApi;
import com.mivilor.main.app.groupon.tracking.GrouponTracker;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.schedule.PlanScheduler;

final class CartReminderCancelClickListener implements View.OnClickListener {

    CartReminderCancelClickListener(GrouponDetailCartFragment fragment, Long long1) {
        this.fragment=fragment;
        reserveTime=long1;
    }

    final GrouponDetailCartFragment fragment;
    final Long reserveTime;

    public void onClick(View view)
    {
        // A null reserve count is treated as 0 before one is subtracted.
        fragment.grouponInfo.setReserveNumber((fragment.grouponInfo.getReserveNumber() != null ? fragment.grouponInfo.getReserveNumber() : 0L) - 1L);
        ((GrouponSummaryActivity)fragment.getActivity()).updateSales(fragment.grouponInfo);
        UiUtils.showToastMessage("\u53D6\u6D88\u63D0\u9192\u6210\u529F");
        PlanScheduler.cancelPlan(fragment.buildPlan(fragment.grouponInfo, 0L));
        fragment.bindNormalBuy(reserveTime);
        GrouponApi.updateReserveNumber(fragment.grouponInfo.getId(), 0, fragment.handler);
        GrouponTracker.trackButtonClick(String.valueOf(fragment.grouponInfo.getPmInfoId()), "4");
    }
}
