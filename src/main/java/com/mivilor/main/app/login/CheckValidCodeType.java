/*
 * Lets Gson read the reply to a checked captcha as a ResultVO with Boolean data, a type that
 * erasure would otherwise hide at runtime.
 */
package com.mivilor.main.app.login;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

final class CheckValidCodeType extends TypeToken<ResultVO<Boolean>> {
    final RequiredCaptchaActivity activity;
    CheckValidCodeType(final RequiredCaptchaActivity activity) {
        this.activity = activity;
    }
}
