/*
 * Starts payment for an order row by opening the payment-type chooser for a result with request
 * code 100. It runs only when the order has both an id and a gateway id; otherwise the tap does
 * nothing.
 */
package com.mivilor.main.app.mystore;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.mystore.model.order.MyMobileOrderVo;

import java.util.HashMap;
import java.util.Map;

final class OrderPayClickListener implements View.OnClickListener {
    final MyOrderFragment.MyOrderAdapter owner;
    final MyMobileOrderVo order;
    final int position;

    OrderPayClickListener(final MyOrderFragment.MyOrderAdapter owner, final MyMobileOrderVo order,
                          final int position) {
        this.owner = owner;
        this.order = order;
        this.position = position;
    }

    @Override
    public final void onClick(final View v) {
        if (order.getOrderId() != null && order.getGatewayId() != null) {
            // The row position is stored on the fragment before the chooser opens, so it is
            // already set when the result comes back.
            owner.fragment.payPosition = position;
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("my_orderId", String.valueOf(order.getOrderId()));
            params.put("bankGatewayId", String.valueOf(order.getGatewayId()));
            params.put("mobileCharge", "true");
            params.put("orderCode", order.getOrderCode());
            Integer orderType = order.getOrderType();
            // A missing order type is sent as 1. Amount and business type are not checked, and
            // String.valueOf writes a null object as the text null.
            if (orderType == null) {
                orderType = 1;
            }

            params.put("payAmount", String.valueOf(order.getPaymentAccount()));
            params.put("my_order_type", String.valueOf(orderType));
            params.put("businessType", String.valueOf(order.getBusinessType()));
            Intent intent = owner.fragment.getUrlIntent("yhd://choosepaymenttype",
                "yhd://myorder", params);
            owner.fragment.startActivityForResult(intent, 100);

        }
    }
}
