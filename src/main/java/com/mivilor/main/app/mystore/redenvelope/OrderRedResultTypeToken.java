/*
 * Gson TypeToken subclass whose getType gives ResultVO<OrderRedResult>. requestShare uses it so
 * the share reply is parsed into that type before handleMessage casts it.
 */
package com.mivilor.main.app.mystore.redenvelope;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.mystore.vo.OrderRedResult;
import com.mivilor.main.core.net.bean.ResultVO;

final class OrderRedResultTypeToken extends
        TypeToken<ResultVO<OrderRedResult>> {
    final OrderPaySuccedRedEnvelopeActivity activity;

    OrderRedResultTypeToken(OrderPaySuccedRedEnvelopeActivity activity) {
        this.activity = activity;
    }
}
