/*
 * Gson type token that captures ResultVO<MyyhdServiceListResult<MyMobileOrderStatusHeaderVo>> as
 * an anonymous subclass. This keeps the nested type arguments past erasure when the order-status
 * header response is deserialized.
 */
package com.mivilor.main.app.mystore.logistics;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.mystore.model.order.MyMobileOrderStatusHeaderVo;
import com.mivilor.main.app.mystore.model.order.MyyhdServiceListResult;
import com.mivilor.main.core.net.bean.ResultVO;

final class OrderStatusHeaderTypeToken extends
        TypeToken<ResultVO<MyyhdServiceListResult
                <MyMobileOrderStatusHeaderVo>>> {
    final PackageDetailActivity activity;
    OrderStatusHeaderTypeToken(PackageDetailActivity activity) {
        this.activity = activity;
    }
};
