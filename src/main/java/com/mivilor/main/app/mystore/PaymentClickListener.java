/*
 * Opens the payment-type chooser for the current order and waits for its result under request code
 * 100. Every value is turned into a String for the map: order id, gateway id, mobile charge, order
 * type, business type, pay amount, order code and merchant id.
 */
package com.mivilor.main.app.mystore;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.mystore.statistics.StatsTracker;

import java.util.HashMap;

final class PaymentClickListener implements View.OnClickListener {

    final OrderDetailActivity activity;

    PaymentClickListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        StatsTracker.recordBonusValue("2");
        HashMap<String, String> map = new HashMap<>();
        // Null fields become the text null through String.valueOf.
        map.put("my_orderId", String.valueOf(this.activity.orderId));
        map.put("bankGatewayId", String.valueOf(this.activity.gatewayId));
        map.put("mobileCharge", String.valueOf(this.activity.mobileCharge));
        Integer orderType = this.activity.orderVo.getOrderType();
        // A missing order type is sent as "1".
        if (orderType == null) {
            orderType = Integer.valueOf(1);
        }
        map.put("my_order_type", String.valueOf(orderType));
        map.put("businessType", String.valueOf(this.activity.orderVo.getBusinessType()));
        map.put("payAmount", String.valueOf(this.activity.orderVo.getPaymentAccount()));
        map.put("orderCode", this.activity.orderVo.getOrderCode());
        map.put("merchantId", String.valueOf(this.activity.merchantId));
        Intent intent = this.activity.getUrlIntent("yhd://choosepaymenttype", "yhd://myorder", map);
        this.activity.startActivityForResult(intent, 100);
    }
}
