/*
 * Row tap handler for the coupon history list; it keeps the CouponHistoryActivity it was built
 * for, but onItemClick reads nothing from it.
 */
package com.mivilor.main.mystore.coupon;

import android.view.View;
import android.widget.AdapterView;

/** Tapping a history row does nothing. */
final class CouponHistoryItemClickListener implements AdapterView.OnItemClickListener {
    final CouponHistoryActivity activity;

    CouponHistoryItemClickListener(CouponHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
}
