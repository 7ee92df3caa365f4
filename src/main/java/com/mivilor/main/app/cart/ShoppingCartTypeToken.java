/*
 * A Gson type token that captures ResultVO<ShoppingCart> for parsing a cart reply. The promotion
 * fragment reference is only stored.
 */
package com.mivilor.main.app.cart;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.cart.vo.output.ShoppingCart;
import com.mivilor.main.core.net.bean.ResultVO;

final class ShoppingCartTypeToken extends TypeToken<ResultVO<ShoppingCart>> {
	final CartPromotionFragment promotionFragment;
	ShoppingCartTypeToken(CartPromotionFragment promotionFragment) {
		this.promotionFragment = promotionFragment;
	}
}
