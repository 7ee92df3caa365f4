/*
 * Gson type token for ResultVO<Integer>; the parsed data comes back as an Integer value.
 */
package com.mivilor.main.mystore;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;

final class StoreStatusTypeToken extends TypeToken<ResultVO<Integer>> {
    final MyStore activity;

    StoreStatusTypeToken(MyStore activity) {
        this.activity = activity;
    }
}
