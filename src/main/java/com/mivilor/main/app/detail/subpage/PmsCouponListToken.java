/*
 * Gson type token for a List of PmsCouponVo, bound to the coupon activity that made it.
 */
package com.mivilor.main.app.detail.subpage;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.detail.vo.PmsCouponVo;

import java.util.List;

final class PmsCouponListToken extends TypeToken<List<PmsCouponVo>> {

	private final GetCouponActivity activity;

	PmsCouponListToken(GetCouponActivity activity) {
		this.activity = activity;
	}
}
