/*
 * Captures the ResultVO<MyyhdServiceListResult<MyyhdFavoriteProductVo>> type for Gson, so list
 * responses parse into MyyhdFavoriteProductVo items rather than raw maps.
 */
package com.mivilor.main.app.mystore.favorite;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.mystore.favorite.vo.MyyhdFavoriteProductVo;
import com.mivilor.main.app.mystore.vo.MyyhdServiceListResult;
import com.mivilor.main.core.net.bean.ResultVO;

final class ProductListToken extends TypeToken<ResultVO<MyyhdServiceListResult<MyyhdFavoriteProductVo>>> {

	final FavoriteActivity activity;

	ProductListToken(FavoriteActivity favoriteActivity) {

		activity = favoriteActivity;
	}
}
