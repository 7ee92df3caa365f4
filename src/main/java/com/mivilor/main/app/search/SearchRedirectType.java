/*
 * Gson type token for ResultVO<SearchRedirectVO>, which keeps the generic type for parsing
 * redirect responses.
 */
package com.mivilor.main.app.search;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.search.vo.SearchRedirectVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class SearchRedirectType extends TypeToken<ResultVO<SearchRedirectVO>> {
    SearchRedirectType(SearchHistoryActivity searchHistoryActivity) {
        activity = searchHistoryActivity;
    }

    final SearchHistoryActivity activity;
}
