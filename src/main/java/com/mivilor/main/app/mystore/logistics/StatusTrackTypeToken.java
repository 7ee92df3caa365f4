/*
 * Gson type token for ResultVO<MyyhdServiceListResult<MyMobileOrderStatusTrackVo>>. It keeps the
 * nested generic type at runtime so a track-list response can be parsed into typed entries.
 */
package com.mivilor.main.app.mystore.logistics;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.mystore.model.order.MyMobileOrderStatusTrackVo;
import com.mivilor.main.app.mystore.model.order.MyyhdServiceListResult;
import com.mivilor.main.core.net.bean.ResultVO;

final class StatusTrackTypeToken extends TypeToken<ResultVO<MyyhdServiceListResult<MyMobileOrderStatusTrackVo>>> {
    final PackageDetailActivity detailActivity;

    StatusTrackTypeToken(PackageDetailActivity packageDetailActivity) {
        this.detailActivity = packageDetailActivity;
    }
}
