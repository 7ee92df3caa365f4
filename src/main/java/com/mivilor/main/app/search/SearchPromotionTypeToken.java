/*
 * Gson type token for ResultVO<SearchPromotionProgressVO>, so a promotion response deserializes
 * with its data type kept.
 */
package com.mivilor.main.app.search;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.search.vo.SearchPromotionProgressVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class SearchPromotionTypeToken extends TypeToken<ResultVO<SearchPromotionProgressVO>> {

    final SearchPromotionNewFragment fragment;

    SearchPromotionTypeToken(SearchPromotionNewFragment fragment) {
        this.fragment = fragment;
    }
}
