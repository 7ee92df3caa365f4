/*
 * A Gson TypeToken that captures the ResultVO<MyyhdServiceListResult<MyyhdFavoriteVo>> type, so a
 * favorites-list response parses into typed items.
 */
package com.mivilor.main.app.mystore.favorite;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.mystore.favorite.vo.MyyhdFavoriteVo;
import com.mivilor.main.app.mystore.vo.MyyhdServiceListResult;
import com.mivilor.main.core.net.bean.ResultVO;

final class FavoriteVoListToken extends TypeToken<ResultVO<MyyhdServiceListResult<MyyhdFavoriteVo>>> {

	final FavoriteActivity activity;

	FavoriteVoListToken(FavoriteActivity favoriteActivity) {

		activity = favoriteActivity;
	}
}
