package com.mivilor.main.mystore.order;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.mivilor.main.R;
import com.mivilor.net.ResponseCallBack;
import com.prinevo.mobile.vo.order.OrderV2;

/**
 * The order as the store holds it when its reminder comes: an order still waiting to be settled
 * ("待结算") gets the notice, which opens its detail; an order that has moved on (paid, cancelled)
 * needs none, and its reminder is dropped. A failed call does nothing.
 */
final class OrderNotifyCallback extends ResponseCallBack {
    static final String AWAITING = "待结算";

    final OrderNotifyService service;
    final long orderId;
    final int orderType;
    final String orderTime;
    final long notifyTimeMillis;
    final Intent intent;

    OrderNotifyCallback(OrderNotifyService service, long orderId, int orderType, String orderTime,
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
        if (!(object instanceof OrderV2)) {
            return;
        }
        OrderV2 order = (OrderV2) object;
        if (AWAITING.equals(order.getOrderStatusForString())) {
            Intent detail = new Intent(service, OrderDetailActivity.class);
            detail.putExtra("ORDER_ID", orderId);
            detail.putExtra("ORDER_CODE", order.getOrderCode());
            detail.putExtra("DETAIL_CREATE_TIME", orderTime);
            notifyAwaiting(service, orderId, order.getOrderCode(), orderTime, notifyTimeMillis, detail);
        } else {
            service.notifyHelper.deleteOrder(orderId);
        }
    }

    /** Posts the order's notice (one per order: a later one replaces it); tapping it opens the screen. */
    static void notifyAwaiting(Context context, long orderId, String orderCode, String orderTime,
            long when, Intent screen) {
        screen.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, (int) orderId, screen,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        String text = "您" + (orderTime == null ? "" : "于" + orderTime) + "提交的订单" + orderCode + "还未支付，请尽快支付";
        Notification notification = new Notification();
        notification.icon = R.drawable.stat_notify_icon;
        notification.when = when;
        notification.tickerText = text;
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        notification.setLatestEventInfo(context, "订单待支付", text, pendingIntent);
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify((int) orderId, notification);
    }
}
