/*
 * Gson type token for a ResultVO wrapping a MyyhdServiceListResult of MyyhdGoodReceiverVo, which
 * keeps the nested type arguments at runtime; it holds the address-choose activity.
 */
package com.mivilor.main.app.mystore;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.mystore.model.order.MyyhdGoodReceiverVo;
import com.mivilor.main.app.mystore.model.order.MyyhdServiceListResult;
import com.mivilor.main.core.net.bean.ResultVO;

final class ReceiverResultTypeToken extends TypeToken<ResultVO<MyyhdServiceListResult<MyyhdGoodReceiverVo>>> {
    final com.mivilor.main.app.mystore.OrderAddressChooseActivity activity;

    ReceiverResultTypeToken(com.mivilor.main.app.mystore.OrderAddressChooseActivity activity) {
        this.activity = activity;
    }
}
