/*
 * Gson type token that keeps the full generic type, a ResultVO of a List of MerchantCategory, so a
 * response can be parsed into it.
 */
package com.mivilor.main.app.search;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.search.vo.MerchantCategory;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.List;

final class MerchantCategoryTypeToken extends TypeToken<ResultVO<List<MerchantCategory>>> {

    final SearchCategoryActivity activity;

    MerchantCategoryTypeToken(SearchCategoryActivity activity) {
        this.activity = activity;
    }
}
