package com.mivilor.main.app.search;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.search.vo.SearchBrandShopVO;
import com.mivilor.main.core.net.bean.ResultVO;

/**
 * Gson type for ResultVO<SearchBrandShopVO>: the brand or shop matching the keyword.
 */
final class SearchBrandShopTypeToken extends TypeToken<ResultVO<SearchBrandShopVO>> {
    final SearchFragment fragment;

    SearchBrandShopTypeToken(SearchFragment fragment) {
        this.fragment = fragment;
    }
}
