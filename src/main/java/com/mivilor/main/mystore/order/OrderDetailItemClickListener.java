/*
 * Acts on a menu choice by matching the chosen label's text, not its position. A label that
 * matches none of the tested texts only closes the dialog. Every branch reads the detail screen's
 * order id, order code, creation time and order object at the moment of the tap.
 */
package com.mivilor.main.mystore.order;

import android.content.DialogInterface;
import android.content.Intent;

import com.google.gson.Gson;

import java.util.List;

/**
 * The actions menu of the order: buy again, cancel (answer as request code 1), reissue an invoice
 * or see the reissued ones (request code 2), and ask for a return or exchange (dialog 34).
 */
final class OrderDetailItemClickListener implements DialogInterface.OnClickListener {
    final OrderDetailActivity activity;
    final List<String> items;

    OrderDetailItemClickListener(OrderDetailActivity activity, List<String> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // which indexes items, so items must be the same list, in the same order, that the dialog
        // shows.
        String item = items.get(which);
        if ("重新购买".equals(item)) {
            // Buying again reuses the rebuy button's listener, called with no view.
            new RebuyClickListener(activity).onClick(null);
        } else if ("取消订单".equals(item)) {
            Intent intent = new Intent(activity, CancelOrderActivity.class);
            intent.putExtra("isMall", activity.isMall);
            intent.putExtra("orderParentId", activity.orderId);
            // The payment signal is false when the order is not loaded yet or its signal is null.
            intent.putExtra("OrderPaymentSignal", activity.orderVo != null
                    && Boolean.TRUE.equals(activity.orderVo.getOrderPaymentSignal()));
            if (activity.orderVo != null) {
                // The package list goes as Gson JSON text. With no loaded order, this extra is
                // left out.
                intent.putExtra("orderList", new Gson().toJson(activity.orderVo.getOrderdetailList()));
            }
            activity.startActivityForResult(intent, 1);
        } else if ("补开发票".equals(item) || "补开发票记录".equals(item)) {
            Intent intent = new Intent(activity,
                    "补开发票".equals(item) ? InvoiceActivity.class : InvoiceHistoryActivity.class);
            intent.putExtra("ORDER_ID", activity.orderId);
            // The same orderId is sent as both the order id and the parent order id.
            intent.putExtra("PARENT_ORDER_ID", activity.orderId);
            intent.putExtra("FROM_ORDERDETAIL", true);
            intent.putExtra("ORDER_CODE", activity.orderCode);
            intent.putExtra("DETAIL_CREATE_TIME", activity.createTime);
            activity.startActivityForResult(intent, 2);
        } else if ("申请退换货".equals(item)) {
            activity.showDialog(34);
        }
    }
}
