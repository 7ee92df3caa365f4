/*
 * Subclassing TypeToken keeps the generic argument, so Gson can parse a
 * ResultVO<ShoppingCheckoutDTO> reply for PaymentCouponActivity.
 */
package com.mivilor.main.app.pay.checkout;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutDTO;
import com.mivilor.main.core.net.bean.ResultVO;

/**
 * 优惠券试算类型token
 *
 */
final class CouponCheckoutTypeToken extends TypeToken<ResultVO<ShoppingCheckoutDTO>> {
	final PaymentCouponActivity activity;

	CouponCheckoutTypeToken(PaymentCouponActivity activity) {
		this.activity = activity;
	}
}
