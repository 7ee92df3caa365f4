/*
 * Gson type token that captures the generic type ResultVO of SearchResultVO, so a response body
 * can be deserialized into that shape.
 */
package com.mivilor.main.app.search;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.search.vo.SearchResultVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class SearchResultTypeToken2 extends TypeToken<ResultVO<SearchResultVO>> {

    final SearchCategoryActivity activity;

    SearchResultTypeToken2(SearchCategoryActivity activity) {
        this.activity = activity;
    }
}
