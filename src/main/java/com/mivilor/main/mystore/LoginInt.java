/*
 * Gson TypeToken subclass naming ResultVO<Integer> for a sign-in reply.
 */
package com.mivilor.main.mystore;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;

final class LoginInt extends TypeToken<ResultVO<Integer>> {
    final UserLand activity;

    LoginInt(UserLand activity) {
        this.activity = activity;
    }
}
