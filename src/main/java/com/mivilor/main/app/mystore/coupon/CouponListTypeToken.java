package com.mivilor.main.app.mystore.coupon;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.mystore.coupon.model.MyCouponOutputVo;
import com.mivilor.main.core.net.bean.ResultVO;

/**
 * The red-envelope page's coupon query reply, as MyRedEnvelopeFragment.handleResponse casts it.
 */
final class CouponListTypeToken extends TypeToken<ResultVO<MyCouponOutputVo>> {
	final MyRedEnvelopeFragment fragment;

	CouponListTypeToken(MyRedEnvelopeFragment fragment) {
		this.fragment = fragment;
	}
}
