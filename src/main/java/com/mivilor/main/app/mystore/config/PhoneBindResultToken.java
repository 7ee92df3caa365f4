/*
 * Gson type token for the raw ResultVO type, so the response is parsed without a typed data part.
 */
package com.mivilor.main.app.mystore.config;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

final class PhoneBindResultToken extends TypeToken<ResultVO> {
    final PhoneBindInputCaptchaActivity activity;

    PhoneBindResultToken(PhoneBindInputCaptchaActivity activity) {
        this.activity = activity;
    }
}
