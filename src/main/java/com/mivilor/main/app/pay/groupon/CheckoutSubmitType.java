/*
 * Gson type token for ResultVO<ShoppingCheckoutDTO>, the same type as the refresh, reload and
 * result tokens.
 */
package com.mivilor.main.app.pay.groupon;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutDTO;
import com.mivilor.main.core.net.bean.ResultVO;

final class CheckoutSubmitType extends TypeToken<ResultVO<ShoppingCheckoutDTO>> {
	final GrouponFastOrderFragment fragment;
	
	CheckoutSubmitType(GrouponFastOrderFragment fragment) {
		this.fragment = fragment;
	}
}
