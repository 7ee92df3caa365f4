/*
 * Gson type token for a ResultVO wrapping MobileCheckoutDTO; subclassing TypeToken lets Gson
 * recover the full generic type at runtime.
 */
package com.mivilor.main.mystore.coupon;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.shoppingmobileinterface.output.checkout.MobileCheckoutDTO;

final class RemoveCouponResultType extends TypeToken<ResultVO<MobileCheckoutDTO>> {
    final CouponActivity activity;

    RemoveCouponResultType(CouponActivity activity) {
        this.activity = activity;
    }
}
