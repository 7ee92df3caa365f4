/*
 * A Gson TypeToken capturing ResultVO<MobileCheckoutDTO>, so the generic result wrapper parses
 * with its checkout data typed. It holds its ChooseBankForOrderConfirmActivity.
 */
package com.mivilor.main;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.shoppingmobileinterface.output.checkout.MobileCheckoutDTO;

final class SavePaymentResultType extends TypeToken<ResultVO<MobileCheckoutDTO>> {
	final ChooseBankForOrderConfirmActivity activity;

	SavePaymentResultType(ChooseBankForOrderConfirmActivity activity) {
		this.activity = activity;
	}
}
