/*
 * Gson type token for the full nested generic type of the favorite-state reply, so the request
 * builder can parse it despite type erasure.
 */
package com.mivilor.main.app.search.footmark.adapter;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.search.vo.footprint.MyyhdFavoriteStateInfoVo;
import com.mivilor.main.app.search.vo.footprint.MyyhdServiceResult;
import com.mivilor.main.core.net.bean.ResultVO;

final class FavoriteStateTypeToken2 extends TypeToken<ResultVO<MyyhdServiceResult<MyyhdFavoriteStateInfoVo>>> {
	final FootPrintAdapter adapter;

	FavoriteStateTypeToken2(FootPrintAdapter adapter) {
		super();
		this.adapter = adapter;
	}
}
