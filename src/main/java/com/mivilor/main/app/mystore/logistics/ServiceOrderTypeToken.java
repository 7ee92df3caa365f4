/*
 * Gson type token that captures ResultVO<MyyhdServiceResult<MyMobileOrderVo>>, so a single-order
 * service response keeps its generic types when deserialized.
 */
package com.mivilor.main.app.mystore.logistics;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.mystore.model.order.MyMobileOrderVo;
import com.mivilor.main.app.mystore.model.order.MyyhdServiceResult;
import com.mivilor.main.core.net.bean.ResultVO;

final class ServiceOrderTypeToken extends TypeToken<ResultVO
        <MyyhdServiceResult<MyMobileOrderVo>>> {
    final PackageDetailActivity activity;
    ServiceOrderTypeToken(PackageDetailActivity activity) {
        this.activity = activity;
    }
};
