/*
 * Gson TypeToken capturing List<PmsCouponVo>; getType returns the same generic type as
 * PmsCouponListType.
 */
package com.mivilor.main.app.detail.subpage;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.detail.vo.PmsCouponVo;

import java.util.List;

final class PmsCouponListTypeCopy extends TypeToken<List<PmsCouponVo>> {

	final GetCouponActivity activity;

	PmsCouponListTypeCopy(GetCouponActivity activity) {
		super();
		this.activity = activity;
	}

}
