/*
 * A Gson type token that captures ResultVO<ShoppingCartBaseOutput> for parsing. The promotion
 * fragment reference is only stored.
 */
package com.mivilor.main.app.cart;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.cart.vo.output.ShoppingCartBaseOutput;
import com.mivilor.main.core.net.bean.ResultVO;

final class PromotionCartTypeToken extends TypeToken<ResultVO<ShoppingCartBaseOutput>> {
	final CartPromotionFragment promotionFragment;
	PromotionCartTypeToken(CartPromotionFragment promotionFragment) {
		this.promotionFragment = promotionFragment;
	}
}
