package com.mivilor.main.home;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.questionnaire.vo.QuestionnaireResultVO;

/**
 * Gson type of the skipQuestionnaire answer, which the screen ignores.
 */
final class QuestionnaireResultTypeToken extends TypeToken<QuestionnaireResultVO> {
    final QuestionnaireActivity activity;

    QuestionnaireResultTypeToken(QuestionnaireActivity activity) {
        this.activity = activity;
    }
}
