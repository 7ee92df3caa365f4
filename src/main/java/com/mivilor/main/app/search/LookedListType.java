/*
 * Gson type token for ResultVO<List<LookedVO>>, so a JSON list is parsed into typed LookedVO
 * elements.
 */
package com.mivilor.main.app.search;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.search.vo.LookedVO;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.List;

final class LookedListType extends TypeToken<ResultVO<List<LookedVO>>> {
    LookedListType(SearchHistoryActivity searchHistoryActivity) {
        activity = searchHistoryActivity;
    }

    final SearchHistoryActivity activity;
}
