/*
 * Subclasses Gson's TypeToken so the parser can read the full generic type
 * ResultVO<SearchResultVO> at runtime.
 */
package com.mivilor.main.app.search;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.search.vo.SearchResultVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class SearchResultType extends TypeToken<ResultVO<SearchResultVO>> {
    final SearchFragment fragment;

    SearchResultType(final SearchFragment fragment) {
        this.fragment = fragment;
    }
}
