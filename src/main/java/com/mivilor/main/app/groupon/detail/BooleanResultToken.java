/*
 * Subclasses Gson's TypeToken so the erased type ResultVO<MyyhdServiceResult<Boolean>> is still
 * known at runtime when a response is parsed.
 */
package com.mivilor.main.app.groupon.detail;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.groupon.vo.MyyhdServiceResult;
import com.mivilor.main.core.net.bean.ResultVO;

final class BooleanResultToken extends TypeToken<ResultVO<MyyhdServiceResult<Boolean>>> {

    /**
     * Owning activity, kept from the constructor.
     */
    final GrouponSummaryActivity activity;
    BooleanResultToken(GrouponSummaryActivity activity) {
        this.activity = activity;
    }
}
