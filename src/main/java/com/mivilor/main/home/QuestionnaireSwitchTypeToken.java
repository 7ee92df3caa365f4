/*
 * Subclassing TypeToken keeps ResultVO<QuestionnaireSwitchDO> in the generic superclass, where
 * Gson can read it at runtime despite erasure; a plain class literal could not carry it.
 */
package com.mivilor.main.home;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.questionnaire.vo.QuestionnaireSwitchDO;
import com.mivilor.type.ResultVO;

/**
 * Gson type of the getQuestionnaireSwitch answer.
 */
final class QuestionnaireSwitchTypeToken extends TypeToken<ResultVO<QuestionnaireSwitchDO>> {
    final HomeActivity activity;

    QuestionnaireSwitchTypeToken(HomeActivity activity) {
        this.activity = activity;
    }
}
