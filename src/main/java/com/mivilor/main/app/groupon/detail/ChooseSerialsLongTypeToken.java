/*
 * Gson type token that captures ResultVO<Long> as a full generic type, so a response body can be
 * parsed into it.
 */
package com.mivilor.main.app.groupon.detail;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

final class ChooseSerialsLongTypeToken extends TypeToken<ResultVO<Long>> {

    ChooseSerialsLongTypeToken(GrouponChooseSerialsActivity activity) {
        this.activity=activity;
    }

    final GrouponChooseSerialsActivity activity;
}
