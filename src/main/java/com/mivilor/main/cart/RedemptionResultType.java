/*
 * Gson fills the redemption page's answer through this token's getType(), which keeps ResultVO's
 * generic argument at runtime.
 */
package com.mivilor.main.cart;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.shoppingmobileinterface.vo.cart.WireLessWithPageResult;

/**
 * Keeps the generic type ResultVO<WireLessWithPageResult> for Gson.
 */
final class RedemptionResultType extends TypeToken<ResultVO<WireLessWithPageResult>> {
	/**
	 * Stored at construction; nothing in this class reads it.
	 */
	final CartRedemptionActivity activity;

	RedemptionResultType(CartRedemptionActivity activity) {
		this.activity = activity;
	}
}
