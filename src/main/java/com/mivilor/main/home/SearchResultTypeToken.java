/*
 * Gson type token whose getType() returns ResultVO<SearchResultVO>, the generic wrapper for search
 * responses.
 */
package com.mivilor.main.home;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.mobile.vo.search.SearchResultVO;

final class SearchResultTypeToken extends TypeToken<ResultVO<SearchResultVO>> {
    final GiftPromotionActivity activity;

    SearchResultTypeToken(GiftPromotionActivity activity) {
        this.activity = activity;
    }
}
