/*
 * Subclassing Gson's TypeToken keeps ResultVO<MobileCheckoutDTO> readable at runtime, so getType()
 * tells Gson to parse a checkout answer into a result wrapping its DTO.
 */
package com.mivilor.main.flashbuy;

import com.google.gson.reflect.TypeToken;
import com.prinevo.shoppingmobileinterface.output.checkout.MobileCheckoutDTO;
import com.mivilor.type.ResultVO;

/**
 * Keeps the generic type ResultVO<MobileCheckoutDTO> for Gson.
 */
final class CheckoutSubmitOrderType extends TypeToken<ResultVO<MobileCheckoutDTO>> {

	final FlashOrderActivity activity;

	CheckoutSubmitOrderType(FlashOrderActivity activity) {
		this.activity = activity;
	}
}
