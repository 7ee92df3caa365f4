/*
 * Captures the nested generic type ResultVO of MyyhdServiceListResult of MyyhdBoughtProductVo so
 * Gson can build the bought-product reply with its element types intact.
 */
package com.mivilor.main.app.search;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.search.vo.MyyhdBoughtProductVo;
import com.mivilor.main.app.search.vo.MyyhdServiceListResult;
import com.mivilor.main.core.net.bean.ResultVO;

final class BoughtProductTypeToken extends TypeToken<ResultVO<MyyhdServiceListResult<MyyhdBoughtProductVo>>> {
	final SearchHistoryActivity activity;

	BoughtProductTypeToken(SearchHistoryActivity activity) {
		this.activity = activity;
	}
}
