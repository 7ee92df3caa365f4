/*
 * A Gson type token for a ResultVO wrapping a ShoppingCartBaseOutput parameterised by
 * CartPromotionRemind, so reminder replies keep their generic type. The cart fragment reference is
 * only stored.
 */
package com.mivilor.main.app.cart;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.cart.vo.output.CartPromotionRemind;
import com.mivilor.main.app.cart.vo.output.ShoppingCartBaseOutput;
import com.mivilor.main.core.net.bean.ResultVO;

final class PromotionRemindTypeToken extends TypeToken<ResultVO<ShoppingCartBaseOutput<CartPromotionRemind>>> {
	final CartFragment cartFragment;
	PromotionRemindTypeToken(CartFragment cartFragment) {
		this.cartFragment = cartFragment;
	}
}
