/*
 * Gson type token for the full nested generic type of the addFavorite reply, which type erasure
 * would otherwise lose when the request builder parses it.
 */
package com.mivilor.main.app.search.footmark.adapter;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.search.vo.footprint.MyyhdFavoriteAddVo;
import com.mivilor.main.app.search.vo.footprint.MyyhdServiceResult;
import com.mivilor.main.core.net.bean.ResultVO;

final class FavoriteAddTypeToken2 extends TypeToken<ResultVO<MyyhdServiceResult<MyyhdFavoriteAddVo>>> {
	final FootPrintAdapter adapter;

	FavoriteAddTypeToken2(FootPrintAdapter adapter) {
		super();
		this.adapter = adapter;
	}
}
