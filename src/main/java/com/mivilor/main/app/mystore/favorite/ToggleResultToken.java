/*
 * A Gson TypeToken capturing the ResultVO<MyyhdServiceResult<Boolean>> type, for parsing a
 * response that carries a single boolean outcome.
 */
package com.mivilor.main.app.mystore.favorite;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.mystore.model.order.MyyhdServiceResult;
import com.mivilor.main.core.net.bean.ResultVO;

final class ToggleResultToken extends TypeToken<ResultVO<MyyhdServiceResult<Boolean>>> {

	final FavoriteActivity activity;

	ToggleResultToken(FavoriteActivity favoriteActivity) {

		activity = favoriteActivity;
	}
}
