/*
 * Gson token for a ResultVO with an Object payload, left as Gson's generic maps, lists or
 * primitives.
 */
package com.mivilor.main.mystore.message;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;

final class AnyResultType extends TypeToken<ResultVO<Object>> {
    final MessageSettings activity;

    AnyResultType(MessageSettings activity) {
        this.activity = activity;
    }
}
