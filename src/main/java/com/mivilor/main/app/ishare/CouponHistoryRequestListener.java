package com.mivilor.main.app.ishare;

import android.os.Handler;
import android.os.Message;

/**
 * Hands a page of the coupon history to the screen.
 */
final class CouponHistoryRequestListener implements Handler.Callback {
    final CouponHistoryActivity activity;

    CouponHistoryRequestListener(CouponHistoryActivity couponHistoryActivity) {
        activity = couponHistoryActivity;
    }

    @Override
    public boolean handleMessage(Message msg) {
        CouponHistoryActivity.handleCouponPage(activity, msg);
        return false;
    }
}
