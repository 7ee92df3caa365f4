/*
 * Handles a tap on a coupon list row. It takes the CouponVO at the tapped position from MyCoupon's
 * displayedCoupons and starts the "com.mivilor.main.MyCouponMessage" action, passing that coupon
 * and the mall flag.
 */
package com.mivilor.main.mystore.coupon;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.prinevo.mobile.vo.coupon.CouponVO;

final class CouponItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final MyCoupon coupon;

    CouponItemClickListener(MyCoupon coupon) {
        this.coupon = coupon;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long l) {
        // The position indexes displayedCoupons directly, so the list view must show that same
        // list in the same order.
        CouponVO value = coupon.displayedCoupons.get(i);
        Intent intent = new Intent("com.mivilor.main.MyCouponMessage");
        intent.putExtra("CouponVO", value);
        intent.putExtra("isMall", coupon.mallSelected);
        coupon.startActivity(intent);
    }
}
