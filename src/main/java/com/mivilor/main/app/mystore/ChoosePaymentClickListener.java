/*
 * Click handler on an order-list row that opens the payment-type chooser. On click it turns the
 * order's id, gateway, code, amount, type and business type into string parameters. It stores the
 * row position in the adapter activity's changedPosition field, then starts the chooser URL with
 * request code 100.
 */
package com.mivilor.main.app.mystore;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.mystore.model.order.MyMobileOrderVo;

import java.util.HashMap;

final class ChoosePaymentClickListener implements View.OnClickListener {
    final OrderListAdapter adapter;
    final MyMobileOrderVo orderVo;
    final int position;

    ChoosePaymentClickListener(OrderListAdapter adapter, MyMobileOrderVo orderVo, int position) {
        this.adapter = adapter;
        this.orderVo = orderVo;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // Nothing happens unless the order has both an id and a gateway id, so neither is ever
        // sent as the text "null".
        if (orderVo.getOrderId() != null && orderVo.getGatewayId() != null) {
            // The position is stored before the chooser launches, so it is already set when any
            // result for request 100 returns.
            adapter.activity.changedPosition = position;

            HashMap<String, String> params = new HashMap<String, String>();
            params.put("my_orderId", String.valueOf(orderVo.getOrderId()));
            params.put("bankGatewayId", String.valueOf(orderVo.getGatewayId()));
            // mobileCharge is always "true" on this route.
            params.put("mobileCharge", String.valueOf(true));
            params.put("orderCode", orderVo.getOrderCode());
            //订单类型为空时默认为1
            Integer orderType = orderVo.getOrderType();
            if (orderType == null) {
                orderType = Integer.valueOf(1);
            }
            // String.valueOf turns a null amount or business type into the text "null" rather than
            // failing.
            params.put("payAmount", String.valueOf(orderVo.getPaymentAccount()));
            params.put("my_order_type", String.valueOf(orderType));
            params.put("businessType", String.valueOf(orderVo.getBusinessType()));

            Intent intent = adapter.activity.getUrlIntent("yhd://choosepaymenttype", "yhd://myorder", params);
            adapter.activity.startActivityForResult(intent, 100);
        }
    }
}
