/*
 * A Gson TypeToken holding the ResultVO<MyyhdServiceListResult<MyyhdFavoriteProductVo>> type, for
 * parsing a further page of product-list results into typed items.
 */
package com.mivilor.main.app.mystore.favorite;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.mystore.favorite.vo.MyyhdFavoriteProductVo;
import com.mivilor.main.app.mystore.vo.MyyhdServiceListResult;
import com.mivilor.main.core.net.bean.ResultVO;

final class ProductListMoreToken extends TypeToken<ResultVO<MyyhdServiceListResult<MyyhdFavoriteProductVo>>> {

	final FavoriteActivity activity;

	ProductListMoreToken(FavoriteActivity favoriteActivity) {

		activity = favoriteActivity;
	}
}
