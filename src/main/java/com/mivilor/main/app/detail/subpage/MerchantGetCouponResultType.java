/*
 * Gson TypeToken whose getType gives ResultVO<UnitaryGetCouponOutputVo>;
 * MerchantCouponClickListener passes it to the claim request so the reply parses into that shape.
 */
package com.mivilor.main.app.detail.subpage;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.detail.vo.UnitaryGetCouponOutputVo;
import com.mivilor.main.core.net.bean.ResultVO;

final class MerchantGetCouponResultType extends TypeToken<ResultVO<UnitaryGetCouponOutputVo>> {

	final MerchantCouponClickListener listener;

	MerchantGetCouponResultType(MerchantCouponClickListener listener) {
		super();
		this.listener = listener;
	}

}
