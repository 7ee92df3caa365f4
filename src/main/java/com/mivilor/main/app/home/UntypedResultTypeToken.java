/*
 * Gson TypeToken capturing ResultVO of Object, letting a result wrapper be parsed while its
 * payload stays untyped.
 */
package com.mivilor.main.app.home;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

final class UntypedResultTypeToken extends TypeToken<ResultVO<Object>> {
    final QuestionnaireActivity activity;

    UntypedResultTypeToken(QuestionnaireActivity questionnaireActivity) {
        this.activity = questionnaireActivity;
    }
}
