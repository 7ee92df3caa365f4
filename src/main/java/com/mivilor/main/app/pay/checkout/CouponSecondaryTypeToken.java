/*
 * Lets Gson keep the full generic type ResultVO<ShoppingCheckoutDTO> when it parses a checkout
 * reply on the coupon page.
 */
package com.mivilor.main.app.pay.checkout;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutDTO;
import com.mivilor.main.core.net.bean.ResultVO;

/**
 * 优惠券页面结算结果类型token
 *
 */
final class CouponSecondaryTypeToken extends TypeToken<ResultVO<ShoppingCheckoutDTO>> {
	final PaymentCouponActivity activity;

	CouponSecondaryTypeToken(PaymentCouponActivity activity){
		this.activity = activity;
	}
}
