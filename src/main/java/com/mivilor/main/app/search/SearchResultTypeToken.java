/*
 * Gson type token for ResultVO<SearchResultVO>, letting a search-result response deserialize with
 * its data type kept.
 */
package com.mivilor.main.app.search;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.search.vo.SearchResultVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class SearchResultTypeToken extends TypeToken<ResultVO<SearchResultVO>> {

    final NYuanNJianFragment fragment;

    SearchResultTypeToken(NYuanNJianFragment fragment) {
        this.fragment = fragment;
    }
}
