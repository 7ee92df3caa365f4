/*
 * Gson type token for ResultVO<Object>; the data is left untyped, so Gson fills in its default
 * types.
 */
package com.mivilor.main.mystore;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;

final class UserRegistLoginResultType extends TypeToken<ResultVO<Object>> {
    final UserRegist activity;

    UserRegistLoginResultType(UserRegist activity) {
        this.activity = activity;
    }
}
