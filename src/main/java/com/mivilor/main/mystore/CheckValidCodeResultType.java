/*
 * Gson TypeToken subclass naming ResultVO<Object>, so the reply's data is parsed without a fixed
 * class.
 */
package com.mivilor.main.mystore;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;

final class CheckValidCodeResultType extends TypeToken<ResultVO<Object>> {
    final SendVerifyCodeRegistActivity activity;

    CheckValidCodeResultType(SendVerifyCodeRegistActivity activity) {
        this.activity = activity;
    }
}
