/*
 * Gson type token for a List of MobilePaymentNetPay, holding a reference to
 * ChooseBankForOrderConfirmActivity.
 */
package com.mivilor.main;

import com.google.gson.reflect.TypeToken;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobilePaymentNetPay;

import java.util.List;

final class NetPayListType extends TypeToken<List<MobilePaymentNetPay>> {
	final ChooseBankForOrderConfirmActivity activity;

	NetPayListType(ChooseBankForOrderConfirmActivity activity) {
		this.activity = activity;
	}
}
