/*
 * Gson TypeToken for MobileCheckoutDTO; since that type takes no type arguments, getType() returns
 * the plain class for Gson to parse into.
 */
package com.mivilor.main.flashbuy;

import com.google.gson.reflect.TypeToken;
import com.prinevo.shoppingmobileinterface.output.checkout.MobileCheckoutDTO;

/**
 * Keeps the generic type MobileCheckoutDTO for Gson.
 */
final class CheckoutDtoType extends TypeToken<MobileCheckoutDTO> {

	final FlashOrderActivity activity;

	CheckoutDtoType(FlashOrderActivity activity) {
		this.activity = activity;
	}
}
