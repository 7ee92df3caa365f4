/*
 * Keeps ResultVO<Object> as a runtime Type for Gson, for an OrderDetailActivity answer whose
 * payload is left untyped.
 */
package com.mivilor.main.mystore.order;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;

final class SaveGatewayResultToken extends TypeToken<ResultVO<Object>> {
    final OrderDetailActivity activity;

    SaveGatewayResultToken(OrderDetailActivity activity) {
        this.activity = activity;
    }
}
