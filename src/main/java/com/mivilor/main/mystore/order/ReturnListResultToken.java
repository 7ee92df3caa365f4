/*
 * Subclassing TypeToken keeps ResultVO<List<MyyhdReturnSoVo>> as a runtime Type, so Gson can parse
 * a result wrapper that holds a list of return records for OrderDetailActivity.
 */
package com.mivilor.main.mystore.order;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.myyhdservice.interfaces.outputvo.returns.MyyhdReturnSoVo;

import java.util.List;

final class ReturnListResultToken extends TypeToken<ResultVO<List<MyyhdReturnSoVo>>> {
    final OrderDetailActivity activity;

    ReturnListResultToken(OrderDetailActivity activity) {
        this.activity = activity;
    }
}
