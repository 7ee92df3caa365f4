package com.mivilor.main.app.mystore.config;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.passport.BindMobileResult;
import com.mivilor.main.core.net.bean.ResultVO;

/**
 * Captures the full generic ResultVO<BindMobileResult> type so Gson can deserialize the nested
 * data.
 */
final class PhoneBindMobileResultToken extends TypeToken<ResultVO<BindMobileResult>> {
    final PhoneBindInputCaptchaActivity activity;

    PhoneBindMobileResultToken(PhoneBindInputCaptchaActivity activity) {
        this.activity = activity;
    }
}
