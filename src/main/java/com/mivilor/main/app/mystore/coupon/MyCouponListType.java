/*
 * Gson TypeToken subclass that captures the full generic type ResultVO<MyCouponOutputVo>, so the
 * type parameter stays available at runtime for deserialization.
 */
package com.mivilor.main.app.mystore.coupon;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.mystore.coupon.model.MyCouponOutputVo;
import com.mivilor.main.core.net.bean.ResultVO;

final class MyCouponListType extends TypeToken<ResultVO<MyCouponOutputVo>> {

    final MyCoupon coupon;
    MyCouponListType(MyCoupon coupon) {
        this.coupon = coupon;
    }
}
