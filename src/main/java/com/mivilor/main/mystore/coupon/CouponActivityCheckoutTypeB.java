/*
 * Subclasses Gson's TypeToken so getType() keeps the generic type ResultVO<MobileCheckoutDTO> for
 * parsing, and holds a reference to a CouponActivity.
 */
package com.mivilor.main.mystore.coupon;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.shoppingmobileinterface.output.checkout.MobileCheckoutDTO;

final class CouponActivityCheckoutTypeB extends TypeToken<ResultVO<MobileCheckoutDTO>> {
    final CouponActivity activity;

    CouponActivityCheckoutTypeB(CouponActivity activity) {
        this.activity = activity;
    }
}
