/*
 * A Gson TypeToken capturing MobileSelectedPayment for parsing JSON into that type. It holds its
 * ChooseBankForOrderConfirmActivity screen.
 */
package com.mivilor.main;

import com.google.gson.reflect.TypeToken;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileSelectedPayment;

final class SelectedPaymentType extends TypeToken<MobileSelectedPayment> {
	final ChooseBankForOrderConfirmActivity activity;

	SelectedPaymentType(ChooseBankForOrderConfirmActivity activity) {
		this.activity = activity;
	}
}
