/*
 * Gson TypeToken subclass naming ResultVO<String> for a token reply.
 */
package com.mivilor.main.mystore;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;

final class LoginTokenType extends TypeToken<ResultVO<String>> {
    final UserLand activity;

    LoginTokenType(UserLand activity) {
        this.activity = activity;
    }
}
