/*
 * Subclassing TypeToken keeps ResultVO<Object> as a runtime Type for Gson, which parses the
 * rebuyOrder answer with it.
 */
package com.mivilor.main.mystore.order;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;

final class RebuyResultTypeToken extends TypeToken<ResultVO<Object>> {
    final OrderDetailActivity activity;

    RebuyResultTypeToken(OrderDetailActivity activity) {
        this.activity = activity;
    }
}
