/*
 * Gson type token for a ResultVO whose payload is read as an Integer.
 */
package com.mivilor.main.mystore.message;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;

final class IntegerResultType extends TypeToken<ResultVO<Integer>> {
    final MessagesDetails activity;

    IntegerResultType(MessagesDetails activity) {
        this.activity = activity;
    }
}
