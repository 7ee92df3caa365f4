/*
 * Subclasses Gson's TypeToken so a Page<CouponVO> keeps its element type when parsed, and holds a
 * MyCoupon reference.
 */
package com.mivilor.main.mystore.coupon;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.core.Page;
import com.prinevo.mobile.vo.coupon.CouponVO;

final class MallCouponPageType extends TypeToken<Page<CouponVO>> {
    final MyCoupon coupon;

    MallCouponPageType(MyCoupon coupon){
        this.coupon = coupon;
    }
}
