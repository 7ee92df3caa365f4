/*
 * Gson type token that captures ResultVO<MyyhdServiceListResult<MyMobileOrderStatusTrackVo>> as a
 * subclass. This keeps the nested generic arguments, so track responses for PackageTrackActivity
 * deserialize into typed track entries.
 */
package com.mivilor.main.app.mystore.logistics;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.mystore.model.order.MyMobileOrderStatusTrackVo;
import com.mivilor.main.app.mystore.model.order.MyyhdServiceListResult;
import com.mivilor.main.core.net.bean.ResultVO;

final class OrderStatusTrackTypeToken extends
        TypeToken<ResultVO<MyyhdServiceListResult
                <MyMobileOrderStatusTrackVo>>> {
    final PackageTrackActivity activity;

    OrderStatusTrackTypeToken(PackageTrackActivity activity) {
        this.activity = activity;
    }
};
