/*
 * Click handler that StorageBoxAdapter sets on each coupon row's layout; its onClick takes no
 * action.
 */
package com.mivilor.main.home.shake;

import android.view.View;

final class CouponLayoutClickListener implements View.OnClickListener {
    final StorageBoxAdapter adapter;

    CouponLayoutClickListener(StorageBoxAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
    }
}
