/*
 * Carries the full generic type of the order status track answer, a ResultVO holding a list result
 * of MyMobileOrderStatusTrackVo, so Gson can parse it despite type erasure.
 */
package com.mivilor.main.packtrack;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.myyhdservice.interfaces.outputvo.MyyhdServiceListResult;
import com.prinevo.myyhdservice.interfaces.outputvo.order.mobile.MyMobileOrderStatusTrackVo;

final class PackageDetailTrackTypeToken extends TypeToken<ResultVO<MyyhdServiceListResult<MyMobileOrderStatusTrackVo>>> {
    final PackageDetailActivity activity;

    PackageDetailTrackTypeToken(PackageDetailActivity activity) {
        this.activity = activity;
    }
}
