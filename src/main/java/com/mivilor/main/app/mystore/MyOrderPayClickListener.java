/*
 * Pay-button handler on the order list that chooses between two payment routes. Orders with a
 * physical gift card only get a toast. For other orders, business type 14 sets the activity's flag
 * and forces the bank code to "alipay". If the order has a non-zero gateway and the activity holds
 * a bank code, the handler shows progress and opens the online pay page with request code 0.
 * Otherwise it opens the payment-type chooser with request code 100. Both routes share state with
 * the activity through its flag, bankCode, gatewayId, loaded, signNo and changedPosition fields.
 */
package com.mivilor.main.app.mystore;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.mivilor.main.app.mystore.model.order.MyMobileOrderVo;
import com.mivilor.main.core.util.UiHelper;

import java.util.HashMap;

final class MyOrderPayClickListener implements View.OnClickListener {
    final MyOrderListActivity activity;
    private MyMobileOrderVo orderVo;
    private int position;

    MyOrderPayClickListener(MyOrderListActivity activity, MyMobileOrderVo orderVo, int position) {
        this.activity = activity;
        this.orderVo = orderVo;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // Orders with a null type are ignored completely: no toast and no navigation.
        if (orderVo.getOrderType() != null) {

            // 掌上不支持实体礼品卡支付
            if (activity.isPhysicalGiftCard(orderVo)) {
                UiHelper.showToast("掌上不支持实体礼品卡支付，请在pc支付订单");
            } else {

                // The flag is overwritten on every click. Integer.valueOf(14).equals never unboxes
                // the business type, so a null business type just gives false.
                activity.flag = Integer.valueOf(14).equals(orderVo.getBusinessType());
                if (activity.flag) {
                    // bankCode is assigned only for type 14. For other types it keeps whatever
                    // value the activity already held, possibly from an earlier click.
                    activity.bankCode = "alipay";
                }

                // For example, a gateway of 0 or null, or a null bank code, falls through to the
                // chooser route below.
                if (orderVo.getGatewayId() != null
                        && orderVo.getGatewayId() != 0
                        && activity.bankCode != null) {
                    activity.showProgress();

                    HashMap<String, String> params = new HashMap<String, String>();
                    params.put("my_orderId", String.valueOf(orderVo.getOrderId()));
                    // This route takes bankGatewayId from the activity's gatewayId field, while
                    // the chooser route below takes it from the order.
                    params.put("bankGatewayId", String.valueOf(activity.gatewayId));
                    params.put("isMall", String.valueOf(activity.loaded));
                    params.put("mobileCharge", String.valueOf(activity.flag));
                    params.put("orderCode", orderVo.getOrderCode());
                    params.put("mBankCode", activity.bankCode);
                    // signNo is added only when it is non-empty, because TextUtils.isEmpty treats
                    // null and "" the same.
                    if (!TextUtils.isEmpty(activity.signNo))
                        params.put("signNo", activity.signNo);

                    Intent intent = activity.getUrlIntent("yhd://waponlinepay", "yhd://myorder", params);
                    activity.startActivityForResult(intent, 0);
                } else {
                    // Only the chooser route records the row position, and it does so before
                    // launching.
                    activity.changedPosition = position;
                    HashMap<String, String> params = new HashMap<String, String>();
                    params.put("my_orderId", String.valueOf(orderVo.getOrderId()));
                    params.put("bankGatewayId", String.valueOf(orderVo.getGatewayId()));
                    params.put("mobileCharge", String.valueOf(activity.flag));
                    Integer orderType = orderVo.getOrderType();
                    if (orderType == null) {
                        orderType = Integer.valueOf(1);
                    }
                    params.put("my_order_type", String.valueOf(orderType));
                    params.put("orderCode", orderVo.getOrderCode());
                    params.put("payAmount", String.valueOf(orderVo.getPaymentAccount()));
                    params.put("businessType", String.valueOf(orderVo.getBusinessType()));
                    Intent intent = activity.getUrlIntent("yhd://choosepaymenttype", "yhd://myorder", params);
                    activity.startActivityForResult(intent, 100);
                }
            }
        }
    }
}
