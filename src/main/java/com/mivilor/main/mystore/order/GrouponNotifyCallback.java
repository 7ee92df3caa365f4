/*
 * Decides what a reminder does for a group-buy order once the order's data arrives. If the status
 * text equals OrderNotifyCallback.AWAITING, the order gets a notification that opens
 * OrderGrouponDetailActivity with the order serialized by Gson. Any other status removes the order
 * from the service's notifyHelper. A reply that is not a GrouponOrderVO, or has no order VO, is
 * dropped with nothing done.
 */
package com.mivilor.main.mystore.order;

import android.content.Intent;

import com.google.gson.Gson;
import com.mivilor.net.ResponseCallBack;
import com.prinevo.mobile.vo.groupon.GrouponOrderVO;

/**
 * A group-buy order when its reminder comes: as OrderNotifyCallback, with the group-buy order's
 * own detail screen, which takes the order as JSON.
 */
final class GrouponNotifyCallback extends ResponseCallBack {
    final OrderNotifyService service;
    final long orderId;
    final int orderType;
    final String orderTime;
    final long notifyTimeMillis;
    final Intent intent;

    GrouponNotifyCallback(OrderNotifyService service, long orderId, int orderType, String orderTime,
            long notifyTimeMillis, Intent intent) {
        this.service = service;
        this.orderId = orderId;
        this.orderType = orderType;
        this.orderTime = orderTime;
        this.notifyTimeMillis = notifyTimeMillis;
        this.intent = intent;
    }

    @Override
    public final void callBack(Object object) {
        if (!(object instanceof GrouponOrderVO) || ((GrouponOrderVO) object).getOrderVO() == null) {
            return;
        }
        GrouponOrderVO grouponOrder = (GrouponOrderVO) object;
        if (OrderNotifyCallback.AWAITING.equals(grouponOrder.getOrderVO().getOrderStatusForString())) {
            Intent detail = new Intent(service, OrderGrouponDetailActivity.class);
            // The detail screen receives the whole GrouponOrderVO as a JSON string under this key,
            // so both sides must agree on the class's shape.
            detail.putExtra("ORDER_GROUPON_DETAIL_INTENT_GROUPONVO", new Gson().toJson(grouponOrder));
            // The order code comes from the fresh reply, while the id, order time and notify time
            // come from the stored reminder.
            OrderNotifyCallback.notifyAwaiting(service, orderId, grouponOrder.getOrderVO().getOrderCode(),
                    orderTime, notifyTimeMillis, detail);
        } else {
            // An order in any other status keeps no reminder, so its stored entry is deleted by
            // id.
            service.notifyHelper.deleteOrder(orderId);
        }
    }
}
