/*
 * Subclassing TypeToken keeps the generic arguments at runtime, which a plain Class object cannot
 * carry for Gson.
 */
package com.mivilor.main.search;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.mobile.vo.search.AutoCompleteKeyword;

/**
 * Gson type of the getAutoCompleteKeyword answer.
 */
final class AutoCompleteKeywordType extends TypeToken<ResultVO<AutoCompleteKeyword>> {
    final SearchHistoryActivity activity;

    AutoCompleteKeywordType(SearchHistoryActivity activity) {
        this.activity = activity;
    }
}
