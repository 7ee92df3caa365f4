/*
 * Subclassing Gson's TypeToken keeps the generic argument ResultVO<ShoppingCartBaseOutput> at
 * runtime for getType() during response parsing.
 */
package com.mivilor.main.app.cart;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.cart.vo.output.ShoppingCartBaseOutput;
import com.mivilor.main.core.net.bean.ResultVO;

final class CartAddOutputTypeTokenB extends TypeToken<ResultVO<ShoppingCartBaseOutput>> {
	CartAddOutputTypeTokenB(final CartAddActivity activity) {
		this.activity = activity;
	}

	final CartAddActivity activity;
}
