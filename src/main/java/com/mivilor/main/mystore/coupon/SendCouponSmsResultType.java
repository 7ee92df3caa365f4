/*
 * Gson type token for a ResultVO holding MobileCheckoutDTO, built as a subclass so the generic
 * argument survives erasure.
 */
package com.mivilor.main.mystore.coupon;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.shoppingmobileinterface.output.checkout.MobileCheckoutDTO;

final class SendCouponSmsResultType extends TypeToken<ResultVO<MobileCheckoutDTO>> {
    final CouponActivity activity;

    SendCouponSmsResultType(CouponActivity activity) {
        this.activity = activity;
    }
}
