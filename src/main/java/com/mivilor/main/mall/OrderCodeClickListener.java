/*
 * Listens for taps on an order number and starts the order detail screen, passing the order's id,
 * its code and the activity's mall flag as extras.
 */
package com.mivilor.main.mall;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.mystore.order.OrderDetail;
import com.prinevo.mobile.vo.order.OrderV2;

/**
 * The order number opens the order's detail page.
 */
final class OrderCodeClickListener implements View.OnClickListener {

    final PackageDetailActivity activity;
    final OrderV2 order;

    OrderCodeClickListener(PackageDetailActivity activity, OrderV2 order) {
        this.activity = activity;
        this.order = order;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity, OrderDetail.class);
        // When the order carries no id, the activity's own orderId is sent instead.
        intent.putExtra("ORDER_ID", order.getOrderId() == null ? activity.orderId : order.getOrderId().longValue());
        intent.putExtra("ORDER_CODE", order.getOrderCode());
        intent.putExtra("isMall", activity.isMall);
        activity.startActivity(intent);
    }
}
