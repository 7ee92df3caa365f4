/*
 * On confirmation it shows progress and records a statistics event for the order, then sends a
 * deleteOrder request with the target id and name through the fragment's handler; order and
 * position are used only for the statistics.
 */
package com.mivilor.main.app.mystore;

import android.content.DialogInterface;

import com.mivilor.main.app.mystore.model.order.MyMobileOrderVo;
import com.mivilor.main.app.mystore.statistics.StatsTracker;
import com.mivilor.main.app.mystore.util.MyOrderRequests;
import com.mivilor.main.component.dialog.DialogHelper;

final class OrderCancelConfirmListener implements DialogHelper.PositiveCallback {
    final MyOrderFragment.MyOrderAdapter owner;
    final MyMobileOrderVo order;
    final int position;
    final Long targetId;
    final String targetName;

    OrderCancelConfirmListener(final MyOrderFragment.MyOrderAdapter owner,
                               final MyMobileOrderVo order,
                               final int position,
                               final Long targetId,
                               final String targetName) {
        this.owner = owner;
        this.order = order;
        this.position = position;
        this.targetId = targetId;
        this.targetName = targetName;
    }

    @Override
    public final void setPositiveButton(final DialogInterface dialog, final int id) {
        owner.fragment.showProgress();
        // Orders opened from the search source always record a target event; otherwise a detail
        // event is recorded unless orderStatus is "5", in which case nothing is recorded.
        // Positions are 1-based, so row 0 is sent as "1".
        if (!"OrderSearch".equals(owner.fragment.source)) {
            if (!"5".equals(owner.fragment.orderStatus)) {
                StatsTracker.recordDetailEvent(order.getOrderCode(),
                    owner.fragment.orderStatus + "", String.valueOf(position + 1));
            }
        } else {
            StatsTracker.recordTargetEvent(order.getOrderCode(),
                String.valueOf(position + 1));
        }
        MyOrderRequests.deleteOrder(
            owner.fragment.handler,
            targetId,
            targetName);
    }
}
