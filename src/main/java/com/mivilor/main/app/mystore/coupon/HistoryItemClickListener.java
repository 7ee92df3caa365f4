/*
 * An item-click listener tied to a CouponHistoryActivity; its onItemClick body is empty, so
 * tapping a history row runs no code here.
 */
package com.mivilor.main.app.mystore.coupon;

import android.view.View;
import android.widget.AdapterView;

final class HistoryItemClickListener
        implements android.widget.AdapterView.OnItemClickListener {

    final CouponHistoryActivity activity;

    HistoryItemClickListener(CouponHistoryActivity couponHistoryActivity) {
        super();
        activity = couponHistoryActivity;
    }

    public final void onItemClick(AdapterView parent, View view, int position,
            long id) {
    }
}
