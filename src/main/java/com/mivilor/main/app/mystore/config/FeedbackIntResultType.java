package com.mivilor.main.app.mystore.config;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

/**
 * Gson type token for the feedback submission's reply, whose data is 1 when it was taken.
 */
final class FeedbackIntResultType extends TypeToken<ResultVO<Integer>> {
    final FeekbackActivity activity;

    FeedbackIntResultType(FeekbackActivity activity) {
        this.activity = activity;
    }
}
