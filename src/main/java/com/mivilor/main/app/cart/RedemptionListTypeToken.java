/*
 * A Gson type token for a ResultVO wrapping a list of PmsRedemptionVo. The cart fragment reference
 * is only stored.
 */
package com.mivilor.main.app.cart;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.cart.vo.output.PmsRedemptionVo;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.List;

final class RedemptionListTypeToken extends TypeToken<ResultVO<List<PmsRedemptionVo>>> {
	final CartFragment cartFragment;
	RedemptionListTypeToken(CartFragment cartFragment) {
		this.cartFragment = cartFragment;
	}
}
