/*
 * Gson TypeToken capturing the nested type ResultVO of MyyhdServiceResult of MyyhdSessionUserVo,
 * so the full generic structure survives erasure when it is handed to Gson.
 */
package com.mivilor.main.app.home;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.home.vo.MyyhdServiceResult;
import com.mivilor.main.app.home.vo.MyyhdSessionUserVo;
import com.mivilor.main.core.net.bean.ResultVO;

final class MyyhdSessionTypeToken extends TypeToken<ResultVO<MyyhdServiceResult<MyyhdSessionUserVo>>> {
    final QuestionnaireActivity activity;

    MyyhdSessionTypeToken(QuestionnaireActivity questionnaireActivity) {
        this.activity = questionnaireActivity;
    }
}
