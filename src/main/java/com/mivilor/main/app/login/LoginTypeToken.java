/*
 * Gson type token for a login response, ResultVO of LoginResultVO, holding the LoginActivity it
 * was created with.
 */
package com.mivilor.main.app.login;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.login.vo.LoginResultVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class LoginTypeToken extends TypeToken<ResultVO<LoginResultVO>> {
    /**
     * 主Activity
     */
    final LoginActivity activity;
    LoginTypeToken(final LoginActivity activity) {
        this.activity = activity;
    }
}
