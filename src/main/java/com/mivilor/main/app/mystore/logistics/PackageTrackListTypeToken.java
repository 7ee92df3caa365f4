/*
 * Gson type token for the same type as OrderStatusTrackTypeToken,
 * ResultVO<MyyhdServiceListResult<MyMobileOrderStatusTrackVo>>, but held by PackageDetailActivity
 * to deserialize its track list.
 */
package com.mivilor.main.app.mystore.logistics;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.mystore.model.order.MyMobileOrderStatusTrackVo;
import com.mivilor.main.app.mystore.model.order.MyyhdServiceListResult;
import com.mivilor.main.core.net.bean.ResultVO;

final class PackageTrackListTypeToken extends
        TypeToken<ResultVO<MyyhdServiceListResult
                <MyMobileOrderStatusTrackVo>>> {
    final PackageDetailActivity activity;
    PackageTrackListTypeToken(PackageDetailActivity activity) {
        this.activity = activity;
    }
};
