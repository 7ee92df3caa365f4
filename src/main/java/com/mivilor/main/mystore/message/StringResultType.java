/*
 * Gson type token for a ResultVO whose payload stays an untyped Object.
 */
package com.mivilor.main.mystore.message;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;

final class StringResultType extends TypeToken<ResultVO<Object>> {
    final MessagesDetails activity;

    StringResultType(MessagesDetails activity) {
        this.activity = activity;
    }
}
