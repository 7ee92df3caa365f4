/*
 * Gson type token for ResultVO<MobileCheckoutDTO>, so the reply's data parses into a
 * MobileCheckoutDTO rather than a generic map.
 */
package com.mivilor.main.mystore.coupon;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.shoppingmobileinterface.output.checkout.MobileCheckoutDTO;

final class AddCouponResultType extends TypeToken<ResultVO<MobileCheckoutDTO>> {
    final CouponActivity activity;

    AddCouponResultType(CouponActivity activity) {
        this.activity = activity;
    }
}
