package com.mivilor.main.app.login;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.login.vo.VerifyCodeVO;

/**
 * Lets Gson read the captcha that the server asked for (the "captchaData" URL parameter) as a
 * VerifyCodeVO.
 */
final class CaptchaDataTypeToken extends TypeToken<VerifyCodeVO> {
    final RequiredCaptchaActivity activity;
    CaptchaDataTypeToken(final RequiredCaptchaActivity activity) {
        this.activity = activity;
    }
}
