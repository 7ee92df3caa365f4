/*
 * Gson type token for ResultVO<SearchPromotionProgressVO>, which keeps the generic argument for
 * parsing promotion progress responses.
 */
package com.mivilor.main.app.search;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.search.vo.SearchPromotionProgressVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class PromotionProgressType extends TypeToken<ResultVO<SearchPromotionProgressVO>> {
    PromotionProgressType(SearchPromotionNewFragment searchPromotionNewFragment) {
        fragment = searchPromotionNewFragment;
    }

    final SearchPromotionNewFragment fragment;
}
