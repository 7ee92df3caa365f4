/*
 * Handles a tap on an order's payment control in one of two ways, chosen by the payable flag. When
 * the order is not payable, a plain startActivity opens an information page with a fixed title
 * about transfer methods. When it is payable, the row position is stored on the fragment and the
 * payment-type chooser opens for a result with request code 100.
 */
package com.mivilor.main.app.mystore;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.mystore.model.order.MyMobileOrderVo;

import java.util.HashMap;
import java.util.Map;

final class OrderPaymentDialogClickListener implements View.OnClickListener {
    final MyOrderFragment.MyOrderAdapter owner;
    final boolean payable;
    final int position;
    final MyMobileOrderVo order;

    OrderPaymentDialogClickListener(final MyOrderFragment.MyOrderAdapter owner, final boolean payable,
                                    final int position, final MyMobileOrderVo order) {
        this.owner = owner;
        this.payable = payable;
        this.position = position;
        this.order = order;
    }

    @Override
    public final void onClick(final View v) {
        if (!this.payable) {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("url", "");
            params.put("title", "转账方式说明");
            Intent intent = owner.fragment.getUrlIntent("",
                "yhd://orderDetail", params);
            owner.fragment.startActivity(intent);

        } else {
            // This branch builds the same parameters as OrderPayClickListener but does not check
            // the order or gateway ids, so String.valueOf sends a null id as the text null.
            owner.fragment.payPosition = position;
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("my_orderId", String.valueOf(order.getOrderId()));
            params.put("bankGatewayId", String.valueOf(order.getGatewayId()));
            params.put("mobileCharge", "true");
            params.put("orderCode", order.getOrderCode());
            Integer orderType = order.getOrderType();
            // A null order type defaults to 1.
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
