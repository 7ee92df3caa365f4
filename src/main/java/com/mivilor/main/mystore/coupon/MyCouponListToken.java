/*
 * Gson type token for the coupon list reply, a ResultVO wrapping MyyhdServiceListResult of
 * CouponBeanVo; subclassing keeps the nested generic type past erasure.
 */
package com.mivilor.main.mystore.coupon;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.myyhdservice.interfaces.outputvo.MyyhdServiceListResult;
import com.prinevo.myyhdservice.interfaces.outputvo.coupon.CouponBeanVo;

final class MyCouponListToken extends TypeToken<ResultVO<MyyhdServiceListResult<CouponBeanVo>>> {
    final MyCoupon activity;

    MyCouponListToken(MyCoupon activity) {
        this.activity = activity;
    }
}
