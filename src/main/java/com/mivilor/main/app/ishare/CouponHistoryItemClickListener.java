/*
 * Item-click listener for the coupon history list, holding the CouponHistoryActivity that made it;
 * a tap on a history row does nothing.
 */
package com.mivilor.main.app.ishare;

import android.view.View;
import android.widget.AdapterView;

final class CouponHistoryItemClickListener implements AdapterView.OnItemClickListener {
    final CouponHistoryActivity activity;

    CouponHistoryItemClickListener(CouponHistoryActivity couponHistoryActivity) {
        activity = couponHistoryActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
}
