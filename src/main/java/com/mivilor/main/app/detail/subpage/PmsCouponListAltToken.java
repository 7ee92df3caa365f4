/*
 * Gson type token for a List of PmsCouponVo, held alongside the coupon activity that created it.
 */
package com.mivilor.main.app.detail.subpage;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.detail.vo.PmsCouponVo;

import java.util.List;

final class PmsCouponListAltToken extends TypeToken<List<PmsCouponVo>> {

	private final GetCouponActivity activity;

	PmsCouponListAltToken(GetCouponActivity activity) {
		this.activity = activity;
	}
}
