/*
 * Gson TypeToken capturing ResultVO of Object, so a result wrapper is parsed without a typed
 * payload.
 */
package com.mivilor.main.app.home;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

final class ResultObjectTypeToken extends TypeToken<ResultVO<Object>> {
    final QuestionnaireActivity activity;

    ResultObjectTypeToken(QuestionnaireActivity questionnaireActivity) {
        this.activity = questionnaireActivity;
    }
}
