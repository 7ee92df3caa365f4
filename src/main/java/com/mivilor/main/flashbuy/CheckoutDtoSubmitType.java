/*
 * A Gson TypeToken for MobileCheckoutDTO; with no type arguments involved, getType() gives the
 * plain class, which can be handed to Gson as a Type.
 */
package com.mivilor.main.flashbuy;

import com.google.gson.reflect.TypeToken;
import com.prinevo.shoppingmobileinterface.output.checkout.MobileCheckoutDTO;

/**
 * Keeps the generic type MobileCheckoutDTO for Gson.
 */
final class CheckoutDtoSubmitType extends TypeToken<MobileCheckoutDTO> {

	final FlashOrderActivity activity;

	CheckoutDtoSubmitType(FlashOrderActivity activity) {
		this.activity = activity;
	}
}
