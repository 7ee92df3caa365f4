/*
 * Caches a coupon row's views. StorageBoxAdapter fills it once when it inflates the row and keeps
 * it as the row's tag, so a recycled row skips the findViewById lookups.
 */
package com.mivilor.main.home.shake;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class CouponViewHolder {
    LinearLayout layout;
    TextView moneyView;
    TextView titleView;
    TextView dateView;
    TextView stateView;
    Button ruleButton;
    final StorageBoxAdapter adapter;

    public CouponViewHolder(StorageBoxAdapter adapter) {
        this.adapter = adapter;
    }
}
