/*
 * Gson type token for a captcha response, ResultVO of VerifyCodeVO, holding the LoginActivity it
 * was built with.
 */
package com.mivilor.main.app.login;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.login.vo.VerifyCodeVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class VerifyCodeTypeToken extends TypeToken<ResultVO<VerifyCodeVO>> {
    final LoginActivity activity;
    VerifyCodeTypeToken(final LoginActivity activity) {
        this.activity = activity;
    }
}
