/*
 * A Gson TypeToken that captures the generic type ResultVO<MyCouponOutputVo> for parsing; the
 * MyCoupon reference is only stored.
 */
package com.mivilor.main.app.mystore.coupon;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.mystore.coupon.model.MyCouponOutputVo;
import com.mivilor.main.core.net.bean.ResultVO;

final class MyCouponTypeToken extends TypeToken<ResultVO<MyCouponOutputVo>> {

    final MyCoupon coupon;
    MyCouponTypeToken(MyCoupon couponOverviewActivity) {
        super();
        coupon = couponOverviewActivity;
    }
}
