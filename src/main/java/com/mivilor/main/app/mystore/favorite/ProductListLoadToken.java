/*
 * A Gson TypeToken that records the ResultVO<MyyhdServiceListResult<MyyhdFavoriteProductVo>> type,
 * so a product-list response deserializes into typed product items.
 */
package com.mivilor.main.app.mystore.favorite;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.mystore.favorite.vo.MyyhdFavoriteProductVo;
import com.mivilor.main.app.mystore.vo.MyyhdServiceListResult;
import com.mivilor.main.core.net.bean.ResultVO;

final class ProductListLoadToken extends TypeToken<ResultVO<MyyhdServiceListResult<MyyhdFavoriteProductVo>>> {

	final FavoriteActivity activity;

	ProductListLoadToken(FavoriteActivity favoriteActivity) {

		activity = favoriteActivity;
	}
}
