/*
 * Gson type token for a ResultVO of MobileCheckoutDTO; being a subclass, it keeps that generic
 * argument available to Gson.
 */
package com.mivilor.main.mystore.coupon;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.shoppingmobileinterface.output.checkout.MobileCheckoutDTO;

final class VerifyCouponSmsResultType extends TypeToken<ResultVO<MobileCheckoutDTO>> {
    final CouponChecking activity;

    VerifyCouponSmsResultType(CouponChecking activity) {
        this.activity = activity;
    }
}
