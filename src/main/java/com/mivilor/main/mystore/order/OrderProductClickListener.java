/*
 * Opens the product detail screen for one package, identified by the order id and the package's
 * position.
 */
package com.mivilor.main.mystore.order;

import android.content.Intent;
import android.view.View;

import com.prinevo.myyhdservice.interfaces.outputvo.order.mobile.MyMobileOrderDetailVo;

/** Opens the product list of one package of the order. */
final class OrderProductClickListener implements View.OnClickListener {
    final OrderDetailActivity activity;
    final int index;
    final MyMobileOrderDetailVo orderProducts;

    OrderProductClickListener(OrderDetailActivity activity, int index, MyMobileOrderDetailVo orderProducts) {
        this.activity = activity;
        this.index = index;
        this.orderProducts = orderProducts;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity, OrderProductDetailActvity.class);
        intent.putExtra("ORDER_ID", activity.orderId);
        // The package object itself is not put in the intent. The order id and this index are the
        // only ways to identify the package.
        intent.putExtra("index", index);
        activity.startActivity(intent);
    }
}
