/*
 * Gson type token for a ResultVO whose payload stays an untyped Object.
 */
package com.mivilor.main.mystore.message;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;

final class MyMessageStringType extends TypeToken<ResultVO<Object>> {
    final MyMessage activity;

    MyMessageStringType(MyMessage activity) {
        this.activity = activity;
    }
}
