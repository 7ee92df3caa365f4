/*
 * Supplies the full generic type ResultVO of AutoCompleteKeyword, which erasure would otherwise
 * lose, so Gson can parse auto-complete replies.
 */
package com.mivilor.main.app.search;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.search.vo.AutoCompleteKeyword;
import com.mivilor.main.core.net.bean.ResultVO;

final class AutoCompleteTypeToken extends TypeToken<ResultVO<AutoCompleteKeyword>> {
	final SearchHistoryActivity activity;

	AutoCompleteTypeToken(SearchHistoryActivity activity) {
		this.activity = activity;
	}
}
