/*
 * Gson type token for ResultVO<UnitaryGetCouponOutputVo>, so the merchant coupon claim request can
 * decode its reply with the generic type intact; it keeps the listener that created it.
 */
package com.mivilor.main.app.detail.subpage;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.detail.vo.UnitaryGetCouponOutputVo;
import com.mivilor.main.core.net.bean.ResultVO;

final class MerchantCouponGetResultToken extends TypeToken<ResultVO<UnitaryGetCouponOutputVo>> {

	private final MerchantCouponGetClickListener listener;

	MerchantCouponGetResultToken(MerchantCouponGetClickListener listener) {
		this.listener = listener;
	}
}
