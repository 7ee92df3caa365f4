package com.mivilor.main.groupon;

import android.view.View;

/**
 * The coupon row: handled by the page's own click handling for order_usecoupon_layout, which opens
 * the coupon chooser when coupons are usable.
 */
final class CouponClickListener implements View.OnClickListener {
    final GrouponFastOrderActivity activity;

    CouponClickListener(GrouponFastOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onClick(v);
    }
}
