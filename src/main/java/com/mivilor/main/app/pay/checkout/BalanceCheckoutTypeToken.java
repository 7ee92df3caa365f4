/*
 * Subclassing TypeToken keeps the generic argument at runtime, so Gson can parse a
 * ResultVO<ShoppingCheckoutDTO> reply for PaymentBanlanceActivity.
 */
package com.mivilor.main.app.pay.checkout;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutDTO;
import com.mivilor.main.core.net.bean.ResultVO;

/**
 * 余额试算类型token
 *
 */
final class BalanceCheckoutTypeToken extends TypeToken<ResultVO<ShoppingCheckoutDTO>> {
	final PaymentBanlanceActivity activity;

	BalanceCheckoutTypeToken(PaymentBanlanceActivity activity){
		this.activity = activity;
	}
}
