package com.mivilor.main.home;

import android.content.Intent;

/**
 * The Alipay client payment failed: opens the order screen, where it can be paid again.
 */
final class ChargeCancelRunnable implements Runnable {
    final ChargeConfirmActivity activity;

    ChargeCancelRunnable(ChargeConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Intent intent = new Intent(activity, MobileOrderGenerateActivity.class);
        intent.putExtra("mobileProdInfo", activity.prodInfo);
        intent.putExtra("orderCode", activity.orderCode);
        intent.putExtra("orderId", activity.orderId);
        intent.putExtra("new_bankName", activity.bankName);
        intent.putExtra("new_gateWayId", activity.gatewayId);
        activity.startActivity(intent);
    }
}
