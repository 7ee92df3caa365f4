/*
 * Gson type token that carries the full generic type ResultVO<MyyhdServiceResult<Boolean>>, which
 * a plain Class object loses to erasure.
 */
package com.mivilor.main.app.mystore.favorite;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.mystore.model.order.MyyhdServiceResult;
import com.mivilor.main.core.net.bean.ResultVO;

@SuppressWarnings("unchecked")
final class DeleteResultTypeToken extends TypeToken<ResultVO<MyyhdServiceResult<Boolean>>> {
	final FavoriteActivity activity;

	DeleteResultTypeToken(FavoriteActivity favoriteActivity) {
		super();
		activity = favoriteActivity;
	}
}
