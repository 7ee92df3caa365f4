/*
 * Captures ResultVO<MyyhdServiceResult<Integer>> through a TypeToken subclass, so Gson can parse
 * this nested generic cancel-order response despite erasure; it also keeps the activity that
 * created it.
 */
package com.mivilor.main.app.mystore;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.mystore.model.order.MyyhdServiceResult;
import com.mivilor.main.core.net.bean.ResultVO;

final class CancelOrderTypeToken extends TypeToken<ResultVO<MyyhdServiceResult<Integer>>> {
    final CancelOrderActivity activity;

    CancelOrderTypeToken(CancelOrderActivity activity) {
        this.activity = activity;
    }
}
