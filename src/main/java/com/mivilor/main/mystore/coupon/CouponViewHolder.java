/*
 * Caches a coupon row's four text views, so CouponAdapter can refill recycled rows without looking
 * them up again.
 */
package com.mivilor.main.mystore.coupon;

import android.widget.TextView;

public final class CouponViewHolder {
    public TextView nameView;
    public TextView amountView;
    public TextView priceView;
    public TextView timeView;

    final CouponAdapter adapter;

    public CouponViewHolder(CouponAdapter adapter) {
        this.adapter = adapter;
    }
}
