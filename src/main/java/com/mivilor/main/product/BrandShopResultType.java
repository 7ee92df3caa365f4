/*
 * Lets Gson parse the answer into a ResultVO of SearchBrandShopVO by keeping that type argument in
 * the generic superclass.
 */
package com.mivilor.main.product;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.mobile.vo.search.SearchBrandShopVO;

/**
 * Gson type of the searchMerchantByKeyword answer.
 */
final class BrandShopResultType extends TypeToken<ResultVO<SearchBrandShopVO>> {
    final SearchResultActivity activity;

    BrandShopResultType(SearchResultActivity activity) {
        this.activity = activity;
    }
}
