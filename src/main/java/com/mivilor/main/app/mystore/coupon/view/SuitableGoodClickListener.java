/*
 * Opens the goods a coupon applies to, with the target chosen by the mall type captured at bind
 * time. Mall type 1 opens the flash-buy home, 2 the groupon home, and any other value a search
 * filtered by the voucher id.
 */
package com.mivilor.main.app.mystore.coupon.view;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.core.app.AppContext;

import java.util.HashMap;

final class SuitableGoodClickListener implements View.OnClickListener {
    final CouponView couponView;
    final int mallType;
    final String voucherId;

    SuitableGoodClickListener(CouponView couponView, int mallType, String voucherId) {
        this.couponView = couponView;
        this.mallType = mallType;
        this.voucherId = voucherId;
    }

    @Override
    public final void onClick(View view) {
        Intent intent;
        if (mallType == 1) {
            intent = AppContext.buildIntent("yhd://flashbuyhome", "mycoupon", null);
        } else if (mallType == 2) {
            intent = AppContext.buildIntent("yhd://grouponhome", "mycoupon", null);
        } else {
            HashMap<String, String> map = new HashMap<String, String>();
            // String.valueOf turns a null voucher id into the text "null" instead of throwing.
            map.put("voucherId", String.valueOf(voucherId));
            map.put("voucherType", "1");
            map.put("acvivityTitle", "适用商品");
            intent = AppContext.buildIntent("yhd://search", "mycoupon", map);
        }
        // Starts the screen through the context stored on the card.
        couponView.context.startActivity(intent);
    }
}
