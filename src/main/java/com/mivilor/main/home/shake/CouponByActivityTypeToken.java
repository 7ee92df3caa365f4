/*
 * Gson type token for AddCouponByActivityIdResult. CouponClickListener passes its getType() to the
 * addCouponByActivityId request and is stored in clickListener.
 */
package com.mivilor.main.home.shake;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.coupon.AddCouponByActivityIdResult;

final class CouponByActivityTypeToken extends TypeToken<AddCouponByActivityIdResult> {
    final CouponClickListener clickListener;

    CouponByActivityTypeToken(CouponClickListener listener) {
        clickListener = listener;
    }
}
