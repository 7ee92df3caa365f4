/*
 * Gson type token for QuestionnaireResultVO, with no owning object.
 */
package com.mivilor.main.app.mystore;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.mystore.vo.QuestionnaireResultVO;

final class QuestionnaireTypeToken extends TypeToken<QuestionnaireResultVO> {
    QuestionnaireTypeToken() {
    }
}
