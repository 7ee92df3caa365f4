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

    final GrouponHomeAdapter fragment;
    final int position;
    final GrouponMobileOut groupon;
    final View view;
    final TextView titleView;
    final Long reserveTime;

    CancelReminderClickListener(final GrouponHomeAdapter fragment1, final int position1,
                                final GrouponMobileOut groupon1, final View view1, final TextView titleView1, final Long reserveTime1) {
        fragment = fragment1;
        position = position1;
        groupon = groupon1;
        view = view1;
        titleView = titleView1;
        reserveTime = reserveTime1;
    }

    @Override
    public final void onClick(final View v) {
        GrouponTracker.trackReminderClick(String.valueOf(fragment.tabIndex), String.valueOf(position + 1), "1");
        UiUtils.showToast("取消提醒成功");
        //减少提醒人数
        groupon.setReserveNumber(groupon.getReserveNumber() - 1);
        //取消提醒
        PlanScheduler.cancelPlan(GrouponHomeAdapter.buildRemindPlan(groupon, 0));
        GrouponApi.updateReserveNumber(groupon.getId(), 0,
                fragment.handler);
        fragment.setReserveClick(view, titleView, groupon,
                reserveTime, position);
        fragment.notifyDataSetChanged();
    }
}
