/*
 * A Gson type token for a ResultVO wrapping a MyyhdServiceListResult of MyyhdFavoriteAddVo
 * entries, which is the batch favorite-add reply. The fragment reference is only stored.
 */
package com.mivilor.main.app.cart;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.cart.vo.MyyhdFavoriteAddVo;
import com.mivilor.main.app.cart.vo.MyyhdServiceListResult;
import com.mivilor.main.core.net.bean.ResultVO;

final class FavoriteAddListTypeToken extends TypeToken<ResultVO<MyyhdServiceListResult<MyyhdFavoriteAddVo>>> {
	final CartFragment cartFragment;
	FavoriteAddListTypeToken(CartFragment cartFragment) {
		this.cartFragment = cartFragment;
	}
}
