/*
 * Captures ResultVO<MyyhdSessionUserVo> as a generic superclass so Gson can build the nested
 * parameterised type, which erasure hides from a class literal.
 */
package com.mivilor.main.home;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.myyhdservice.interfaces.outputvo.myuser.MyyhdSessionUserVo;

/**
 * Gson type of the getMyPrinevoSessionUser answer.
 */
final class SessionUserTypeToken extends TypeToken<ResultVO<MyyhdSessionUserVo>> {
    final QuestionnaireActivity activity;

    SessionUserTypeToken(QuestionnaireActivity activity) {
        this.activity = activity;
    }
}
