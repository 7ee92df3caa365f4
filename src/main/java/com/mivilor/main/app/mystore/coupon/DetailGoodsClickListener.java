/*
 * Opens the suitable-goods search from the coupon detail screen. It sends the same voucherId,
 * voucherType and acvivityTitle parameters as CouponGoodsClickListener, but takes the voucher id
 * from the detail's couponViewData.
 */
package com.mivilor.main.app.mystore.coupon;

import android.content.Intent;
import android.view.View;

import java.util.HashMap;

final class DetailGoodsClickListener implements View.OnClickListener {
    final MyCouponDetail detail;

    DetailGoodsClickListener(MyCouponDetail detail) {
        this.detail = detail;
    }

    @Override
    public final void onClick(View v) {
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("voucherId", String.valueOf(detail.couponViewData.getVoucherId()));
        param.put("voucherType", String.valueOf(1));
        param.put("acvivityTitle", "适用商品");
        Intent intent = detail.getUrlIntent("yhd://search", "mystore", param);
        detail.startActivity(intent);
    }
}
