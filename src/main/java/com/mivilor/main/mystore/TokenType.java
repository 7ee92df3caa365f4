/*
 * Gson type token for ResultVO<String>, whose data field is parsed as a String.
 */
package com.mivilor.main.mystore;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;

final class TokenType extends TypeToken<ResultVO<String>> {
    final UserLand activity;

    TokenType(UserLand activity) {
        this.activity = activity;
    }
}
