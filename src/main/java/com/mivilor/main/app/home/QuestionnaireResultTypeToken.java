/*
 * Gson TypeToken that captures QuestionnaireResultVO for use as a parse target.
 */
package com.mivilor.main.app.home;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.home.vo.QuestionnaireResultVO;

final class QuestionnaireResultTypeToken extends TypeToken<QuestionnaireResultVO> {
    QuestionnaireResultTypeToken() {
    }
}
