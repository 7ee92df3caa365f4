/*
 * Captures the generic type ResultVO<SearchResultVO> for Gson: TypeToken's constructor reads it
 * from this subclass's declared supertype, so getType() returns it.
 */
package com.mivilor.main.product;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.mobile.vo.search.SearchResultVO;

/**
 * Gson type of the searchAttributesOnly answer.
 */
final class SearchResultType extends TypeToken<ResultVO<SearchResultVO>> {
    final ProductListActivity activity;

    SearchResultType(ProductListActivity activity) {
        this.activity = activity;
    }
}
