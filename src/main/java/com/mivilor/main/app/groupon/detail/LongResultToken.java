package com.mivilor.main.app.groupon.detail;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

/**
 * Gson TypeToken subclass that keeps ResultVO<Long> at runtime for parsing responses with a
 * numeric payload.
 */
final class LongResultToken extends TypeToken<ResultVO<Long>> {

    final GrouponSummaryActivity activity;
    LongResultToken(GrouponSummaryActivity activity) {
        this.activity = activity;
    }
}
