/*
 * Gives Gson the full generic type ResultVO<SearchResultVO> for the filter screen's attribute
 * query, which a plain class literal would lose to erasure. The activity is stored but not read
 * here.
 */
package com.mivilor.main.app.search;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.search.vo.SearchResultVO;
import com.mivilor.main.core.net.bean.ResultVO;

/**
 * Gson type for the filter screen's attribute query: ResultVO<SearchResultVO>.
 */
final class SearchFilterResultTypeToken extends TypeToken<ResultVO<SearchResultVO>> {
    final SearchFilterActivity activity;

    SearchFilterResultTypeToken(SearchFilterActivity activity) {
        this.activity = activity;
    }
}
