/*
 * Gson TypeToken whose type is ResultVO<MyCouponOutputVo>. Calling getType() on it yields the full
 * parameterized type a JSON response can be parsed into. It also holds the MyCoupon it was made
 * for.
 */
package com.mivilor.main.app.mystore.coupon;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.mystore.coupon.model.MyCouponOutputVo;
import com.mivilor.main.core.net.bean.ResultVO;

final class MyCouponOutputType extends TypeToken<ResultVO<MyCouponOutputVo>> {
	final MyCoupon coupon;

	MyCouponOutputType(final MyCoupon coupon) {
		this.coupon = coupon;
	}
}
