/*
 * Opens the CouponRule screen for one coupon, passing its detailDescription as the COUPON_RULE_DES
 * extra. StorageBoxAdapter creates a new instance with the bound coupon each time it draws a
 * coupon row.
 */
package com.mivilor.main.home.shake;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.mystore.coupon.CouponRule;
import com.prinevo.mobile.vo.coupon.CouponVO;

final class CouponRuleClickListener implements View.OnClickListener {
    final StorageBoxAdapter adapter;
    final CouponVO coupon;

    CouponRuleClickListener(StorageBoxAdapter adapter, CouponVO coupon) {
        this.adapter = adapter;
        this.coupon = coupon;
    }

    @Override
    public final void onClick(View v) {
        final Intent intent =
                new Intent(adapter.activity._activity, CouponRule.class);
        intent.putExtra("COUPON_RULE_DES", coupon.getDetailDescription());
        adapter.activity.startActivity(intent);
    }
}
