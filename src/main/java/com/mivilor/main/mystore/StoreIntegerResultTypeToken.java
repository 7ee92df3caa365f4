/*
 * Gson type token for ResultVO<Integer>, keeping the wrapped data typed as Integer when parsing.
 */
package com.mivilor.main.mystore;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;

final class StoreIntegerResultTypeToken extends TypeToken<ResultVO<Integer>> {
    final MyStore activity;

    StoreIntegerResultTypeToken(MyStore activity) {
        this.activity = activity;
    }
}
