/*
 * Subclasses Gson's TypeToken for MobileCheckoutDTO; as that type has no type arguments, getType()
 * yields the plain class, usable wherever Gson expects a Type.
 */
package com.mivilor.main.flashbuy;

import com.google.gson.reflect.TypeToken;
import com.prinevo.shoppingmobileinterface.output.checkout.MobileCheckoutDTO;

/**
 * Keeps the generic type MobileCheckoutDTO for Gson.
 */
final class CheckoutDtoFetchType extends TypeToken<MobileCheckoutDTO> {

	final FlashOrderActivity activity;

	CheckoutDtoFetchType(FlashOrderActivity activity) {
		this.activity = activity;
	}
}
