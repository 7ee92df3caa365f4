package com.mivilor.main.mall;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.MainActivity;
import com.prinevo.mobile.vo.search.SearchResultVO;

/**
 * Keeps the generic type SearchResultVO for the reply's parser.
 */
final class SearchProductTypeToken extends TypeToken<SearchResultVO> {

    final MainActivity activity;

    SearchProductTypeToken(MainActivity activity) {
        this.activity = activity;
    }
}
