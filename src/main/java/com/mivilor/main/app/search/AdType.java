/*
 * Gson type token for ResultVO<AdVO>; being a subclass, it keeps the generic argument so a
 * response can be parsed into that full type.
 */
package com.mivilor.main.app.search;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.search.vo.AdVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class AdType extends TypeToken<ResultVO<AdVO>> {
    AdType(SearchHistoryActivity searchHistoryActivity) {
        activity = searchHistoryActivity;
    }

    final SearchHistoryActivity activity;
}
