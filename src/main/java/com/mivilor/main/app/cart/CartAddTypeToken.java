/*
 * A Gson type token that captures ResultVO<ShoppingCartBaseOutput>, so a cart-add reply can be
 * parsed with its generic type intact. The activity reference is only stored.
 */
package com.mivilor.main.app.cart;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.cart.vo.output.ShoppingCartBaseOutput;
import com.mivilor.main.core.net.bean.ResultVO;

final class CartAddTypeToken extends TypeToken<ResultVO<ShoppingCartBaseOutput>> {
	final CartAddActivity activity;
	CartAddTypeToken(CartAddActivity activity) {
		this.activity = activity;
	}
}
