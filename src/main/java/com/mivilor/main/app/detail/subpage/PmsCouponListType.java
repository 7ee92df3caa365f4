/*
 * Gson TypeToken capturing List<PmsCouponVo>; getType returns that generic list type for
 * deserializing coupon lists.
 */
package com.mivilor.main.app.detail.subpage;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.detail.vo.PmsCouponVo;

import java.util.List;

final class PmsCouponListType extends TypeToken<List<PmsCouponVo>>{
	
	final GetCouponActivity activity;
	
	PmsCouponListType(GetCouponActivity activity) {
		super();
		this.activity = activity;

	}

}
