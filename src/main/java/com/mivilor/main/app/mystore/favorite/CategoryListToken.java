/*
 * A Gson TypeToken subclass that captures the full nested generic type of the category-list
 * response, so parsed JSON becomes ResultVO objects whose inner lists hold
 * MyyhdFavoriteProductCategoryVo items.
 */
package com.mivilor.main.app.mystore.favorite;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.mystore.favorite.vo.MyyhdFavoriteProductCategoryVo;
import com.mivilor.main.app.mystore.vo.MyyhdServiceCategoryListResult;
import com.mivilor.main.app.mystore.vo.MyyhdServiceCategoryListResult2;
import com.mivilor.main.core.net.bean.ResultVO;

final class CategoryListToken extends TypeToken<ResultVO<MyyhdServiceCategoryListResult<MyyhdServiceCategoryListResult2<MyyhdFavoriteProductCategoryVo>>>> {

	final FavoriteActivity activity;

	CategoryListToken(FavoriteActivity favoriteActivity) {

		activity = favoriteActivity;
	}
}
