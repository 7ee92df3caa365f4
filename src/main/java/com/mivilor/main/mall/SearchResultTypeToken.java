/*
 * Gson TypeToken subclass whose getType() gives the SearchResultVO type used when parsing a search
 * response.
 */
package com.mivilor.main.mall;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.search.SearchResultVO;

final class SearchResultTypeToken extends TypeToken<SearchResultVO> {
    final MallShopGiftPromotionActivity activity;

    SearchResultTypeToken(MallShopGiftPromotionActivity activity2) {
        super();
        activity = activity2;
    }
}
