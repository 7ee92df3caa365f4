/*
 * Gson type token capturing AddCouponByActivityIdResult, whose getType() names that response type;
 * it keeps the RockActivity passed in.
 */
package com.mivilor.main.home.shake;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.coupon.AddCouponByActivityIdResult;

final class AddCouponResultTypeToken extends TypeToken<AddCouponByActivityIdResult> {
    final RockActivity activity;

    AddCouponResultTypeToken(RockActivity rockActivity) {
        activity = rockActivity;
    }
}
