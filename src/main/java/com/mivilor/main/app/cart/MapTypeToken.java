/*
 * A Gson type token for a ResultVO wrapping a String-to-Object map. The promotion-choose fragment
 * reference is only stored.
 */
package com.mivilor.main.app.cart;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.Map;

final class MapTypeToken extends TypeToken<ResultVO<Map<String, Object>>> {
	final CartPromotionChooseFragment promotionChooseFragment;
	MapTypeToken(CartPromotionChooseFragment promotionChooseFragment) {
		this.promotionChooseFragment = promotionChooseFragment;
	}
}
