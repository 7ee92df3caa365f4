/*
 * Gson type token for ResultVO<AutoCompleteKeyword>; the subclass keeps the nested generic
 * argument so auto-complete keyword responses deserialize into that exact type.
 */
package com.mivilor.main.app.search;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.search.vo.AutoCompleteKeyword;
import com.mivilor.main.core.net.bean.ResultVO;

final class AutoCompleteKeywordType extends TypeToken<ResultVO<AutoCompleteKeyword>> {
    AutoCompleteKeywordType(SearchHistoryActivity searchHistoryActivity) {
        activity = searchHistoryActivity;
    }

    final SearchHistoryActivity activity;
}
