/*
 * Gson TypeToken capturing List<MerchantCouponVo>, so getType yields the generic list type for
 * deserializing merchant coupons.
 */
package com.mivilor.main.app.detail.subpage;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.detail.vo.MerchantCouponVo;

import java.util.List;

final class MerchantCouponListType extends TypeToken<List<MerchantCouponVo>> {

	final GetCouponActivity activity;

	MerchantCouponListType(GetCouponActivity activity) {
		super();
		this.activity = activity;
	}

}
