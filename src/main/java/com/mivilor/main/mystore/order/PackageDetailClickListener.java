/*
 * Opens package tracking for one package of the order. The package is identified by the order id
 * and the package's position, and a flag says the screen was opened from the order detail.
 */
package com.mivilor.main.mystore.order;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.packtrack.PackageDetailActivity;
import com.prinevo.myyhdservice.interfaces.outputvo.order.mobile.MyMobileOrderDetailVo;

/** Opens the tracking of one package of the order. */
final class PackageDetailClickListener implements View.OnClickListener {
    final OrderDetailActivity activity;
    final MyMobileOrderDetailVo orderProducts;
    final int index;

    PackageDetailClickListener(OrderDetailActivity activity, MyMobileOrderDetailVo orderProducts, int index) {
        this.activity = activity;
        this.orderProducts = orderProducts;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity, PackageDetailActivity.class);
        intent.putExtra("ORDER_ID", activity.orderId);
        intent.putExtra("FROM_ORDER_DETAIL", true);
        // Only the index is sent; the package object held by this listener does not go into the
        // intent.
        intent.putExtra("DETAIL_PACKAGE_INDEX", index);
        activity.startActivity(intent);
    }
}
