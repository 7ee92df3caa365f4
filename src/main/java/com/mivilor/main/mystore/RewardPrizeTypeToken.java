/*
 * Captures the generic type ResultVO<RewardPrizeResultDO> for Gson, so parsed replies keep
 * RewardPrizeResultDO as their data type.
 */
package com.mivilor.main.mystore;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.questionnaire.vo.RewardPrizeResultDO;
import com.mivilor.type.ResultVO;

final class RewardPrizeTypeToken extends TypeToken<ResultVO<RewardPrizeResultDO>> {
    final MyStore activity;

    RewardPrizeTypeToken(MyStore activity) {
        this.activity = activity;
    }
}
