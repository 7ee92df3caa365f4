/*
 * A Gson type token for a ResultVO wrapping a ShoppingCartBaseOutput whose type argument is a list
 * of ShoppingCartItemPromotionRedemption. This keeps the nested generic types when parsing. The
 * promotion-choose fragment reference is only stored.
 */
package com.mivilor.main.app.cart;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.cart.vo.output.ShoppingCartBaseOutput;
import com.mivilor.main.app.cart.vo.output.ShoppingCartItemPromotionRedemption;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.List;

final class PromotionRedemptionTypeToken extends TypeToken<ResultVO<ShoppingCartBaseOutput<List<ShoppingCartItemPromotionRedemption>>>> {
	final CartPromotionChooseFragment promotionChooseFragment;
	PromotionRedemptionTypeToken(CartPromotionChooseFragment promotionChooseFragment) {
		this.promotionChooseFragment = promotionChooseFragment;
	}
}
