/*
 * Click handler that, when the seckill activity has an order, builds a parameter map from that
 * order and opens the payment-type screen through getUrlIntent. The activity is finished in both
 * cases.
 */
package com.mivilor.main.app.groupon.detail;

import android.content.Intent;
import android.view.View;

import java.util.HashMap;

final class SeckillPaymentClickListener implements View.OnClickListener {

    SeckillPaymentClickListener(GrouponSeckillActivity activity) {
        this.activity=activity;
    }

    final GrouponSeckillActivity activity;

    public void onClick(View view) {
        if(activity.hasOrder) {
            // All values are passed as strings, and mobileCharge is fixed to false.
            HashMap<String, String> hashmap = new HashMap<String, String>();
            hashmap.put("my_orderId", String.valueOf(activity.order.getOrderId()));
            hashmap.put("mobileCharge", "false");
            hashmap.put("merchantId", String.valueOf(activity.order.getMerchantId()));
            hashmap.put("orderCode", activity.order.getOrderCode());
            Integer integer = activity.order.getOrderType();
            // A missing order type is sent as 1.
            if(integer == null)
                integer = Integer.valueOf(1);
            hashmap.put("my_order_type", String.valueOf(integer));
            hashmap.put("businessType", String.valueOf(activity.order.getBusinessType()));
            hashmap.put("payAmount", String.valueOf(activity.order.getPaymentAccount()));
            Intent intent = activity.getUrlIntent("yhd://choosepaymenttype", "seckill", hashmap);
            activity.startActivity(intent);
        }
        // Finishing runs after startActivity, so the payment screen is launched before this
        // activity closes; without an order, the click only closes the activity.
        activity.finish();
    }
}
