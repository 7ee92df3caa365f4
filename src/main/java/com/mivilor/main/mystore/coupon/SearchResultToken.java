package com.mivilor.main.mystore.coupon;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.search.SearchResultVO;

/**
 * The suitable products' search reply, as SuitableProductActivity.handleSearchResult reads it.
 */
final class SearchResultToken extends TypeToken<SearchResultVO> {
    final SuitableProductActivity activity;

    SearchResultToken(SuitableProductActivity activity) {
        this.activity = activity;
    }
}
