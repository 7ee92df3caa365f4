/*
 * Subclassing TypeToken keeps the nested generic arguments at runtime, so Gson can build the typed
 * list result instead of plain maps.
 */
package com.mivilor.main.search;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.myyhdservice.interfaces.outputvo.MyyhdServiceListResult;
import com.prinevo.myyhdservice.interfaces.outputvo.bought.MyyhdBoughtProductVo;

/**
 * Gson type of the queryUserBoughtProductList answer.
 */
final class BoughtProductListType extends TypeToken<ResultVO<MyyhdServiceListResult<MyyhdBoughtProductVo>>> {
    final SearchHistoryActivity activity;

    BoughtProductListType(SearchHistoryActivity activity) {
        this.activity = activity;
    }
}
