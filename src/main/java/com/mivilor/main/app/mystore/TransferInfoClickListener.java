/*
 * Click handler for a bank-transfer order action, with a mode fixed at construction. When no
 * payment is needed, it opens an in-app web page explaining transfer methods from the order-detail
 * context. Otherwise it records the row position on the activity and opens the payment-type
 * chooser with request code 100. It sends the same parameters as the row chooser listener and
 * defaults a missing order type to 1.
 */
package com.mivilor.main.app.mystore;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.mystore.model.order.MyMobileOrderVo;

import java.util.HashMap;

final class TransferInfoClickListener implements View.OnClickListener {
    final OrderListAdapter adapter;
    final boolean needsPayment;
    final int position;

    final MyMobileOrderVo orderVo;

    TransferInfoClickListener(OrderListAdapter adapter, boolean needsPayment, int position, MyMobileOrderVo orderVo) {
        this.adapter = adapter;
        this.needsPayment = needsPayment;
        this.position = position;
        this.orderVo = orderVo;
    }

    @Override
    public final void onClick(View v) {
        // The web route never reads orderVo or position.
        if (!needsPayment) {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("url", "http://m.store.example/sale/87835");
            params.put("title", "转账方式说明");
            Intent intent = adapter.activity.getUrlIntent("yhd://web", "yhd://orderDetail", params);
            adapter.activity.startActivity(intent);
        } else {
            // The row position is recorded on the activity before the chooser starts.
            adapter.activity.changedPosition = position;

            HashMap<String, String> params = new HashMap<String, String>();
            params.put("my_orderId", String.valueOf(orderVo.getOrderId()));
            params.put("bankGatewayId", String.valueOf(orderVo.getGatewayId()));
            params.put("mobileCharge", String.valueOf(true));
            params.put("orderCode", orderVo.getOrderCode());
            //订单类型为空时默认为1
            Integer orderType = orderVo.getOrderType();
            if (orderType == null) {
                orderType = Integer.valueOf(1);
            }
            // String.valueOf sends a null amount or business type as the text "null". For example,
            // a null order type becomes my_order_type "1".
            params.put("payAmount", String.valueOf(orderVo.getPaymentAccount()));
            params.put("my_order_type", String.valueOf(orderType));
            params.put("businessType", String.valueOf(orderVo.getBusinessType()));

            Intent intent = adapter.activity.getUrlIntent("yhd://choosepaymenttype", "yhd://myorder", params);
            adapter.activity.startActivityForResult(intent, 100);
        }
    }
}
