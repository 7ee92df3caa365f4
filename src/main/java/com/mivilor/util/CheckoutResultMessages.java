package com.mivilor.util;

import com.prinevo.shoppingmobileinterface.vo.checkout.MobileCheckoutResult;

/**
 * The text shown for a failed checkout step of the older order screens: the newer checkout's
 * {@link com.mivilor.main.app.pay.utils.CheckoutResultMessages}, under the name they call.
 */
public final class CheckoutResultMessages {

	private CheckoutResultMessages() {
	}

	public static String getCheckoutErrorMessage(MobileCheckoutResult<?> result) {
		return com.mivilor.main.app.pay.utils.CheckoutResultMessages.getErrorMessage(result);
	}
}
