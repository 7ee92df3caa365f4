package com.mivilor.main.home;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;

/**
 * Gson type of the submitQuestionnaireInfo answer; only its rtn_code is read.
 */
final class QuestionnaireStatusTypeToken extends TypeToken<ResultVO<Integer>> {
    final QuestionnaireActivity activity;

    QuestionnaireStatusTypeToken(QuestionnaireActivity activity) {
        this.activity = activity;
    }
}
