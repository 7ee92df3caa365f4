/*
 * Supplies Gson the full generic type ResultVO<SearchResultVO>, which TypeToken reads from this
 * subclass's superclass, so search answers parse into typed results.
 */
package com.mivilor.main.product;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.mobile.vo.search.SearchResultVO;

/**
 * Gson type of the searchProductsOnly answer.
 */
final class SearchResultType2 extends TypeToken<ResultVO<SearchResultVO>> {
    final SearchResultActivity activity;

    SearchResultType2(SearchResultActivity activity) {
        this.activity = activity;
    }
}
