/*
 * Gson type token for ResultVO<String>, used where the response data is a plain string.
 */
package com.mivilor.main.app.search;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

final class StringResultType extends TypeToken<ResultVO<String>> {
    StringResultType(SearchHistoryActivity searchHistoryActivity) {
        activity = searchHistoryActivity;
    }

    final SearchHistoryActivity activity;
}
