/*
 * Gson type token for ResultVO<String>, so the reply's data parses as a String.
 */
package com.mivilor.main.mystore;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;

final class UserRegistGenTokenType extends TypeToken<ResultVO<String>> {
    final UserRegist activity;

    UserRegistGenTokenType(UserRegist activity) {
        this.activity = activity;
    }
}
