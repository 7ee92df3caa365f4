/*
 * Captures ResultVO<MyyhdServiceListResult<MyMobileOrderVo>> through a TypeToken subclass, so Gson
 * can parse a paged order-list response, and keeps the owning activity.
 */
package com.mivilor.main.app.mystore;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.mystore.model.order.MyMobileOrderVo;
import com.mivilor.main.app.mystore.model.order.MyyhdServiceListResult;
import com.mivilor.main.core.net.bean.ResultVO;

final class MyOrderListTypeToken extends TypeToken<ResultVO<MyyhdServiceListResult<MyMobileOrderVo>>> {
    final MyOrderListActivity activity;

    MyOrderListTypeToken(MyOrderListActivity activity) {
        this.activity = activity;
    }
}
