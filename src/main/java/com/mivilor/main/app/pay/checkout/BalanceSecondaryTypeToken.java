/*
 * Lets Gson keep the full generic type ResultVO<ShoppingCheckoutDTO> when it parses a checkout
 * reply on the balance payment page.
 */
package com.mivilor.main.app.pay.checkout;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutDTO;
import com.mivilor.main.core.net.bean.ResultVO;

/**
 * 余额页面结算结果类型token
 *
 */
final class BalanceSecondaryTypeToken extends TypeToken<ResultVO<ShoppingCheckoutDTO>> {
	final PaymentBanlanceActivity activity;

	BalanceSecondaryTypeToken(PaymentBanlanceActivity activity) {
		this.activity = activity;
	}
}
