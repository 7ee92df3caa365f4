/*
 * Captures ResultVO<Integer> for Gson, so the reply's data field is read as an Integer.
 */
package com.mivilor.main.mystore;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;

final class StoreIntegerTypeToken extends TypeToken<ResultVO<Integer>> {
    final MyStore activity;

    StoreIntegerTypeToken(MyStore activity) {
        this.activity = activity;
    }
}
