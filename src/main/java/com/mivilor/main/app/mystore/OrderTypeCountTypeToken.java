/*
 * Captures ResultVO<MyyhdServiceListResult<MyMobileOrderTypeCountVo>> through a TypeToken
 * subclass, so Gson can parse the per-type order counts, and keeps the owning activity.
 */
package com.mivilor.main.app.mystore;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.mystore.model.order.MyMobileOrderTypeCountVo;
import com.mivilor.main.app.mystore.model.order.MyyhdServiceListResult;
import com.mivilor.main.core.net.bean.ResultVO;

final class OrderTypeCountTypeToken extends TypeToken<ResultVO<MyyhdServiceListResult<MyMobileOrderTypeCountVo>>> {
    final MyOrderListActivity activity;

    OrderTypeCountTypeToken(MyOrderListActivity activity) {
        this.activity = activity;
    }
}
