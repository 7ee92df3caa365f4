/*
 * DeliverySelection.save passes this token's getType() to the saveDelivery request, so Gson parses
 * the answer into a ResultVO holding a MobileCheckoutDTO; subclassing keeps that nested type at
 * runtime.
 */
package com.mivilor.main.flashbuy;

import com.google.gson.reflect.TypeToken;
import com.prinevo.shoppingmobileinterface.output.checkout.MobileCheckoutDTO;
import com.mivilor.type.ResultVO;

/**
 * Keeps the generic type ResultVO<MobileCheckoutDTO> for Gson.
 */
final class CheckoutResultType extends TypeToken<ResultVO<MobileCheckoutDTO>> {

	final FlashOrderActivity activity;

	CheckoutResultType(FlashOrderActivity activity) {
		this.activity = activity;
	}
}
