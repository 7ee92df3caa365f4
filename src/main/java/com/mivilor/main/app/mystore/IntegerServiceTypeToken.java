/*
 * Gson type token for a ResultVO wrapping a MyyhdServiceResult of Integer, which keeps the nested
 * generic arguments that erasure would drop; it holds the address-choose activity.
 */
package com.mivilor.main.app.mystore;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.mystore.model.order.MyyhdServiceResult;
import com.mivilor.main.core.net.bean.ResultVO;

final class IntegerServiceTypeToken extends TypeToken<ResultVO<MyyhdServiceResult<Integer>>> {
    final com.mivilor.main.app.mystore.OrderAddressChooseActivity activity;

    IntegerServiceTypeToken(com.mivilor.main.app.mystore.OrderAddressChooseActivity activity) {
        this.activity = activity;
    }
}
