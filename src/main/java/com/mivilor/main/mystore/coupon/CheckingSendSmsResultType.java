/*
 * Gson type token for ResultVO<MobileCheckoutDTO>, letting CouponChecking read the wrapped data as
 * a MobileCheckoutDTO instead of a map.
 */
package com.mivilor.main.mystore.coupon;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.shoppingmobileinterface.output.checkout.MobileCheckoutDTO;

final class CheckingSendSmsResultType extends TypeToken<ResultVO<MobileCheckoutDTO>> {
    final CouponChecking activity;

    CheckingSendSmsResultType(CouponChecking activity) {
        this.activity = activity;
    }
}
