/*
 * Gson type token so a response parses into a ResultVO of SearchProductsResultVO despite erasure;
 * it only stores the activity.
 */
package com.mivilor.main.app.search.footmark;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.search.vo.SearchProductsResultVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class SearchProductsTypeToken extends
		TypeToken<ResultVO<SearchProductsResultVO>> {
	final FootPrintActivity activity;

	SearchProductsTypeToken(FootPrintActivity activity) {
		this.activity = activity;
	}

}
