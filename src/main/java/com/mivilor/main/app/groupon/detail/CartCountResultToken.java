/*
 * Gson TypeToken subclass that keeps the generic type ResultVO<CountCartVO> at runtime, so
 * cart-count responses parse into typed objects.
 */
package com.mivilor.main.app.groupon.detail;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.groupon.vo.CountCartVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class CartCountResultToken extends TypeToken<ResultVO<CountCartVO>> {

    final GrouponSummaryActivity activity;
    CartCountResultToken(GrouponSummaryActivity activity) {
        this.activity = activity;
    }
}
