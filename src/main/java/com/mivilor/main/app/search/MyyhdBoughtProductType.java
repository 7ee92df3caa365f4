/*
 * Gson type token that keeps the two-level generic type
 * ResultVO<MyyhdServiceListResult<MyyhdBoughtProductVo>>, so bought-product responses are parsed
 * into typed elements.
 */
package com.mivilor.main.app.search;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.search.vo.MyyhdBoughtProductVo;
import com.mivilor.main.app.search.vo.MyyhdServiceListResult;
import com.mivilor.main.core.net.bean.ResultVO;

final class MyyhdBoughtProductType extends TypeToken<ResultVO<MyyhdServiceListResult<MyyhdBoughtProductVo>>> {
    MyyhdBoughtProductType(SearchHistoryActivity searchHistoryActivity) {
        activity = searchHistoryActivity;
    }

    final SearchHistoryActivity activity;
}
