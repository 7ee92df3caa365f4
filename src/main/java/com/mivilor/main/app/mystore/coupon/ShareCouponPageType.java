/*
 * Gson TypeToken whose type is ResultVO<Page<ShareCouponDO>>, so getType() gives the full generic
 * type for parsing a page of shared coupons. It also holds the CouponHistoryActivity it was
 * created for.
 */
package com.mivilor.main.app.mystore.coupon;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.mystore.coupon.model.ShareCouponDO;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.vo.core.Page;

final class ShareCouponPageType extends
		TypeToken<ResultVO<Page<ShareCouponDO>>> {
	final CouponHistoryActivity activity;

	ShareCouponPageType(final CouponHistoryActivity activity) {
		this.activity = activity;
	}
}
