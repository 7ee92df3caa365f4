/*
 * Binds one order to a tap on the package detail screen and opens the order detail page with that
 * order's id and code.
 */
package com.mivilor.main.home;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.mystore.order.OrderDetail;
import com.prinevo.mobile.vo.order.OrderV2;

/**
 * The order number opens the order's detail page.
 */
final class OrderDetailClickListener implements View.OnClickListener {

    final PackageDetail activity;
    final OrderV2 order;

    OrderDetailClickListener(PackageDetail activity, OrderV2 order) {
        this.activity = activity;
        this.order = order;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity, OrderDetail.class);
        // When the order has no id, the screen's own orderId is sent instead. The order code is
        // passed as it is, even when it is null.
        intent.putExtra("ORDER_ID", order.getOrderId() == null ? activity.orderId : order.getOrderId().longValue());
        intent.putExtra("ORDER_CODE", order.getOrderCode());
        activity.startActivity(intent);
    }
}
