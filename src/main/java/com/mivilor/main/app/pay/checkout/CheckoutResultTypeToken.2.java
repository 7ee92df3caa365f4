package com.mivilor.main.app.pay.checkout;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutDTO;
import com.mivilor.main.core.net.bean.ResultVO;

/**
 * Gson type token that keeps the full ResultVO<ShoppingCheckoutDTO> generic type for
 * deserializing.
 */
final class CheckoutResultTypeToken extends
		TypeToken<ResultVO<ShoppingCheckoutDTO>> {

	final MobileValidateActivity activity;

	CheckoutResultTypeToken(MobileValidateActivity activity) {
		this.activity = activity;
	}
}
