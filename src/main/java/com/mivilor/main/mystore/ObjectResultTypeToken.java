/*
 * Gson TypeToken subclass naming ResultVO<Integer> for a store page reply.
 */
package com.mivilor.main.mystore;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;

final class ObjectResultTypeToken extends TypeToken<ResultVO<Integer>> {
    final MyStore activity;

    ObjectResultTypeToken(MyStore activity) {
        this.activity = activity;
    }
}
