/*
 * Its generic superclass gives Gson the full type ResultVO<RewardPrizeResultDO> at runtime, which
 * erasure would otherwise remove from a class literal.
 */
package com.mivilor.main.home;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.questionnaire.vo.RewardPrizeResultDO;
import com.mivilor.type.ResultVO;

/**
 * Gson type of the rewardPrize answer.
 */
final class RewardPrizeTypeToken extends TypeToken<ResultVO<RewardPrizeResultDO>> {
    final QuestionnaireActivity activity;

    RewardPrizeTypeToken(QuestionnaireActivity activity) {
        this.activity = activity;
    }
}
