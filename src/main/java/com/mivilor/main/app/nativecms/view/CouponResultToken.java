/*
 * Subclass of Gson's TypeToken that captures the generic type ResultVO<ReceiveResult>, which
 * erasure would otherwise lose, so the coupon reply can be parsed into it.
 */
package com.mivilor.main.app.nativecms.view;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;
import com.prinevo.mobile.vo.coupon.ReceiveResult;

final class CouponResultToken extends TypeToken<ResultVO<ReceiveResult>>{

	CouponResultToken(CouponClickListener clickListener) {
		this.clickListener = clickListener;
	}
	
	final CouponClickListener clickListener;
}
