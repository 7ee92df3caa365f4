/*
 * Gson type token for ResultVO<LoginResult>, so the wrapped data parses into a LoginResult object.
 */
package com.mivilor.main.mystore;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.passport.LoginResult;
import com.mivilor.type.ResultVO;

final class UserRegistLoginType extends TypeToken<ResultVO<LoginResult>> {
    final UserRegist activity;

    UserRegistLoginType(UserRegist activity) {
        this.activity = activity;
    }
}
