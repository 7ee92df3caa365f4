/*
 * Subclasses Gson's TypeToken so getType() yields the generic ResultVO<?> type; the activity is
 * only stored.
 */
package com.mivilor.main.app.mystore;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

final class ApplyExchangeTypeToken extends TypeToken<ResultVO<?>> {
    final OrderDetailActivity activity;

    ApplyExchangeTypeToken(OrderDetailActivity activity) {
        this.activity = activity;
    }
}
