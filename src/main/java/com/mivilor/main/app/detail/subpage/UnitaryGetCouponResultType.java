/*
 * Gson TypeToken for ResultVO<UnitaryGetCouponOutputVo>; PmsCouponClickListener passes its getType
 * to the claim request so the reply parses into that shape.
 */
package com.mivilor.main.app.detail.subpage;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.detail.vo.UnitaryGetCouponOutputVo;
import com.mivilor.main.core.net.bean.ResultVO;

final class UnitaryGetCouponResultType extends TypeToken<ResultVO<UnitaryGetCouponOutputVo>> {

	final PmsCouponClickListener listener;

	UnitaryGetCouponResultType(PmsCouponClickListener listener) {
		super();
		this.listener = listener;
	}

}
