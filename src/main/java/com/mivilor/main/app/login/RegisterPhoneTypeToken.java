/*
 * Declares the same ResultVO<LoginResultVO> type as RegisterEmailTypeToken, as its own subclass;
 * TypeToken reads it from the generic superclass, and each instance holds the register activity.
 */
package com.mivilor.main.app.login;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.login.vo.LoginResultVO;
import com.mivilor.main.core.net.bean.ResultVO;

/**
 * Lets Gson resolve ResultVO<LoginResultVO> at runtime despite erasure.
 */
final class RegisterPhoneTypeToken extends TypeToken<ResultVO<LoginResultVO>> {
    final RegisterActivity activity;
    RegisterPhoneTypeToken(final RegisterActivity activity) {
        this.activity = activity;
    }
}
