/*
 * Gives Gson the full type ResultVO of a List of LookedVO, keeping the element type that erasure
 * would drop.
 */
package com.mivilor.main.app.search;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.search.vo.LookedVO;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.List;

final class LookedVoTypeToken extends TypeToken<ResultVO<List<LookedVO>>> {
	final SearchHistoryActivity activity;

	LookedVoTypeToken(SearchHistoryActivity activity) {
		this.activity = activity;
	}
}
