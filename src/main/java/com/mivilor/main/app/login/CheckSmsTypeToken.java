package com.mivilor.main.app.login;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

/**
 * Lets Gson resolve ResultVO<String> at runtime despite erasure.
 */
final class CheckSmsTypeToken extends TypeToken<ResultVO<String>> {
    final RegisterActivity activity;
    CheckSmsTypeToken(final RegisterActivity activity) {
        this.activity = activity;
    }
}
