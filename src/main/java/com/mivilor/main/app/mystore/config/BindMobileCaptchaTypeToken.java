/*
 * Gson TypeToken for ResultVO<BindMobileResult>, which keeps the generic type at runtime when
 * parsing this response; the activity reference is only stored.
 */
package com.mivilor.main.app.mystore.config;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.passport.BindMobileResult;
import com.mivilor.main.core.net.bean.ResultVO;

final class BindMobileCaptchaTypeToken extends TypeToken<ResultVO<BindMobileResult>> {
    final PhoneBindInputCaptchaActivity activity;

    BindMobileCaptchaTypeToken(PhoneBindInputCaptchaActivity activity) {
        this.activity = activity;
    }
}
