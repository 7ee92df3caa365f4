/*
 * Gson type token for ResultVO<UnitaryGetCouponOutputVo>, used by the promotion coupon claim
 * request; it holds the listener that built it.
 */
package com.mivilor.main.app.detail.subpage;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.detail.vo.UnitaryGetCouponOutputVo;
import com.mivilor.main.core.net.bean.ResultVO;

final class PmsCouponGetResultToken extends TypeToken<ResultVO<UnitaryGetCouponOutputVo>> {

	private final PmsCouponGetClickListener listener;

	PmsCouponGetResultToken(PmsCouponGetClickListener listener) {
		this.listener = listener;
	}
}
