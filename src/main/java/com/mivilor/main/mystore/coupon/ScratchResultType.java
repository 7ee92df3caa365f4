/*
 * Gson type token capturing ScratchResultDetail, holding the MyCouponMessage it was created for.
 */
package com.mivilor.main.mystore.coupon;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.scratch.ScratchResultDetail;

final class ScratchResultType extends TypeToken<ScratchResultDetail> {
    final MyCouponMessage message;

    ScratchResultType(MyCouponMessage message) {
        this.message = message;
    }
}
