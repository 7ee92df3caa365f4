/*
 * Gson type token for a List of MerchantCouponVo, so a JSON array can be parsed into typed coupon
 * objects.
 */
package com.mivilor.main.app.detail.subpage;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.detail.vo.MerchantCouponVo;

import java.util.List;

final class MerchantCouponListToken extends TypeToken<List<MerchantCouponVo>> {

	private final GetCouponActivity activity;

	MerchantCouponListToken(GetCouponActivity activity) {
		this.activity = activity;
	}
}
