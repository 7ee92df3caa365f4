/*
 * Gson type token for reading a ResultVO that wraps a ShoppingCheckoutDTO. Subclassing keeps that
 * generic type at runtime so Gson can build it.
 */
package com.mivilor.main.app.nativecms.o2o;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.nativecms.o2o.vo.ShoppingCheckoutDTO;
import com.mivilor.main.core.net.bean.ResultVO;

/**
 * 优惠券页面返回参数TypeToken
 * 
 */
final class CouponCheckoutTypeToken extends TypeToken<ResultVO<ShoppingCheckoutDTO>> {

	final O2OPaymentCouponActivity activity;

	CouponCheckoutTypeToken(O2OPaymentCouponActivity activity) {
		this.activity = activity;
	}
}
