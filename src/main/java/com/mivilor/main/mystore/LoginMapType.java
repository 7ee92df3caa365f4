/*
 * Gson TypeToken subclass naming ResultVO<Map<String, Object>> for untyped sign-in replies.
 */
package com.mivilor.main.mystore;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;

import java.util.Map;

final class LoginMapType extends TypeToken<ResultVO<Map<String, Object>>> {
    final UserLand activity;

    LoginMapType(UserLand activity) {
        this.activity = activity;
    }
}
