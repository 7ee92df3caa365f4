/*
 * A Gson TypeToken with the ResultVO<MyyhdServiceListResult<MyyhdFavoriteProductVo>> type. It
 * keeps the generic product-list shape available at runtime for parsing a response.
 */
package com.mivilor.main.app.mystore.favorite;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.mystore.favorite.vo.MyyhdFavoriteProductVo;
import com.mivilor.main.app.mystore.vo.MyyhdServiceListResult;
import com.mivilor.main.core.net.bean.ResultVO;

final class ProductListRefreshToken extends TypeToken<ResultVO<MyyhdServiceListResult<MyyhdFavoriteProductVo>>> {

	final FavoriteActivity activity;

	ProductListRefreshToken(FavoriteActivity favoriteActivity) {

		activity = favoriteActivity;
	}
}
