/*
 * Gson type token for ResultVO<String>; the parsed data field is a String.
 */
package com.mivilor.main.mystore;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;

final class UserRegistTokenType extends TypeToken<ResultVO<String>> {
    final UserRegist activity;

    UserRegistTokenType(UserRegist activity) {
        this.activity = activity;
    }
}
