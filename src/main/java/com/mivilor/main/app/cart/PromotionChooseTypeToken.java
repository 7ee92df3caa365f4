/*
 * A Gson type token that captures ResultVO<ShoppingCartBaseOutput>, so the reply parses with its
 * generic type. The promotion-choose fragment reference is only stored.
 */
package com.mivilor.main.app.cart;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.cart.vo.output.ShoppingCartBaseOutput;
import com.mivilor.main.core.net.bean.ResultVO;

final class PromotionChooseTypeToken extends TypeToken<ResultVO<ShoppingCartBaseOutput>> {
	final CartPromotionChooseFragment promotionChooseFragment;
	PromotionChooseTypeToken(CartPromotionChooseFragment promotionChooseFragment) {
		this.promotionChooseFragment = promotionChooseFragment;
	}
}
