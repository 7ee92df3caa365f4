/*
 * Describes the generic type ResultVO<Integer> to Gson, so a cancel-order answer can be parsed
 * with its Integer payload kept.
 */
package com.mivilor.main.mystore.order;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;

final class CancelOrderResultTypeToken extends TypeToken<ResultVO<Integer>> {
    final CancelOrderActivity activity;

    CancelOrderResultTypeToken(CancelOrderActivity activity) {
        this.activity = activity;
    }
}
