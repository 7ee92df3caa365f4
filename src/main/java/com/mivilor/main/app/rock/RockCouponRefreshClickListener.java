/*
 * Click handler that asks its RockActivity to fetch the coupon list again through
 * requestCouponList, whichever view was clicked.
 */
package com.mivilor.main.app.rock;

import android.view.View;

final class RockCouponRefreshClickListener implements View.OnClickListener{
    final RockActivity activity;

    RockCouponRefreshClickListener(RockActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.requestCouponList();
    }

}
