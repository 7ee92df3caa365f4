/*
 * Opens the success screen once the Alipay client payment is done. It reads the order screen's
 * product info, order code, order id, bank name and gateway id when it runs, not when it is built.
 */
package com.mivilor.main.home;

import android.content.Intent;

/**
 * Paid with the Alipay client: opens the success screen for the order.
 */
final class MobileOrderPaySuccessRunnable implements Runnable {
    final MobileOrderGenerateActivity activity;

    MobileOrderPaySuccessRunnable(MobileOrderGenerateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Intent intent = new Intent(activity, MobileOrderPaySuccessActivity.class);
        intent.putExtra("mobileProdInfo", activity.prodInfo);
        intent.putExtra("orderCode", activity.orderCode);
        intent.putExtra("orderId", activity.orderId);
        intent.putExtra("new_bankName", activity.bankName);
        intent.putExtra("new_gateWayId", activity.gatewayId);
        activity.startActivity(intent);
    }
}
