/*
 * Gson TypeToken subclass naming ResultVO<LoginResult> for the login reply.
 */
package com.mivilor.main.mystore;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.passport.LoginResult;
import com.mivilor.type.ResultVO;

final class LoginType extends TypeToken<ResultVO<LoginResult>> {
    final UserLand activity;

    LoginType(UserLand activity) {
        this.activity = activity;
    }
}
