/*
 * Gson type token for ResultVO<MyyhdServiceListResult<MyMobileOrderStatusHeaderVo>>. The subclass
 * keeps those generic arguments available at runtime for deserializing a list result of order
 * status headers.
 */
package com.mivilor.main.app.mystore.logistics;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.mystore.model.order.MyMobileOrderStatusHeaderVo;
import com.mivilor.main.app.mystore.model.order.MyyhdServiceListResult;
import com.mivilor.main.core.net.bean.ResultVO;

final class StatusHeaderTypeToken extends TypeToken<ResultVO<MyyhdServiceListResult<MyMobileOrderStatusHeaderVo>>> {
    final PackageDetailActivity detailActivity;

    StatusHeaderTypeToken(PackageDetailActivity packageDetailActivity) {
        this.detailActivity = packageDetailActivity;
    }
}
