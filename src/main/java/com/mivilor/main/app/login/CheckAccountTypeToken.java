/*
 * Gson type token for a response whose data is a Boolean, holding the PhoneBindActivity it was
 * built with.
 */
package com.mivilor.main.app.login;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

final class CheckAccountTypeToken extends TypeToken<ResultVO<Boolean>> {
    final PhoneBindActivity activity;
    CheckAccountTypeToken(final PhoneBindActivity activity) {
        this.activity = activity;
    }
}
