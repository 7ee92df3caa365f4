/*
 * Built for each captcha request with its RegisterActivity; Gson uses its type to read a reply
 * whose payload is a VerifyCodeVO.
 */
package com.mivilor.main.app.login;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.login.vo.VerifyCodeVO;
import com.mivilor.main.core.net.bean.ResultVO;

/**
 * Lets Gson resolve ResultVO<VerifyCodeVO> at runtime despite erasure.
 */
final class CaptchaUrlTypeToken extends TypeToken<ResultVO<VerifyCodeVO>> {
    final RegisterActivity activity;
    CaptchaUrlTypeToken(final RegisterActivity activity) {
        this.activity = activity;
    }
}
