/*
 * Gson TypeToken capturing ResultVO wrapping RewardPrizeResultDO, so Gson keeps the generic
 * payload type that erasure would otherwise lose.
 */
package com.mivilor.main.app.home;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.home.vo.RewardPrizeResultDO;
import com.mivilor.main.core.net.bean.ResultVO;

final class RewardPrizeTypeToken extends TypeToken<ResultVO<RewardPrizeResultDO>> {
    final QuestionnaireActivity activity;

    RewardPrizeTypeToken(QuestionnaireActivity questionnaireActivity) {
        this.activity = questionnaireActivity;
    }
}
