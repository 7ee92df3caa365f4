/*
 * Handles a tap on a coupon row's suitable-goods button. It records a click event numbered from
 * one, then opens the search deep link with the row's voucher id, a fixed voucher type and a fixed
 * title, started through the activity the adapter holds.
 */
package com.mivilor.main.app.mystore.coupon;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.mystore.analytics.MyStoreTracker;
import com.mivilor.main.app.mystore.coupon.model.MyUnusedCouponVo;

import java.util.HashMap;

final class CouponGoodsClickListener implements View.OnClickListener {
    final CouponListAdapter adapter;
    final int position;
    final MyUnusedCouponVo voucher;

    CouponGoodsClickListener(CouponListAdapter adapter, int position, MyUnusedCouponVo voucher) {
        this.adapter = adapter;
        this.position = position;
        this.voucher = voucher;
    }

    @Override
    public final void onClick(View v) {
        // Positions start at zero, so the row at position 0 is tracked as "1".
        MyStoreTracker.trackEventClick(String.valueOf(position + 1));

        HashMap<String, String> param = new HashMap<String, String>();
        param.put("voucherId", String.valueOf(voucher.getActiveId()));
        param.put("voucherType", String.valueOf(1));
        param.put("acvivityTitle", "适用商品");

        Intent intent = adapter.coupon.getUrlIntent("yhd://search", "mystore", param);
        adapter.coupon.startActivity(intent);
    }
}
