/*
 * Gson type token for AddCouponByActivityIdResult; subclassing TypeToken lets Gson read the type
 * argument at runtime.
 */
package com.mivilor.main.home.shake;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.coupon.AddCouponByActivityIdResult;

final class AddCouponTypeToken extends TypeToken<AddCouponByActivityIdResult> {
    final RockActivity activity;

    AddCouponTypeToken(final RockActivity activity) {
        super();
        this.activity = activity;
    }
}
