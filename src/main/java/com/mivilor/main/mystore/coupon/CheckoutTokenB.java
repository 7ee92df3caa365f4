/*
 * Subclassing Gson's TypeToken keeps the full generic type ResultVO<MobileCheckoutDTO> available
 * at runtime, so getType() can drive deserialization.
 */
package com.mivilor.main.mystore.coupon;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.shoppingmobileinterface.output.checkout.MobileCheckoutDTO;

final class CheckoutTokenB extends
		TypeToken<ResultVO<MobileCheckoutDTO>> {

	final CouponActivity activity;

	CheckoutTokenB(CouponActivity activity) {
		this.activity = activity;
	}
}
