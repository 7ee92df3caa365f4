/*
 * Starts the bank chooser from the order detail screen. The order id, the current gateway id, the
 * mall flag and the order type are handed over as extras.
 */
package com.mivilor.main.mystore.order;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.ChooseBankActivity;

/** Opens the bank chooser for the order; the choice comes back as request code 100. */
final class ChooseBankClickListener implements View.OnClickListener {
    final OrderDetailActivity activity;

    ChooseBankClickListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity, ChooseBankActivity.class);
        intent.putExtra("my_orderId", activity.orderId);
        intent.putExtra("bankGatewayId", activity.gatewayId);
        intent.putExtra("isMall", activity.isMall);
        // If the order or its type is missing, the type sent falls back to 1, so a null order type
        // is never put into the extra.
        Integer orderType = activity.orderVo == null ? null : activity.orderVo.getOrderType();
        intent.putExtra("my_order_type", orderType == null ? Integer.valueOf(1) : orderType);
        activity.startActivityForResult(intent, 100);
    }
}
