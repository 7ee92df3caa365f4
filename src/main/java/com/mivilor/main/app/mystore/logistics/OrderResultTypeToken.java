/*
 * Gson type token that captures the full generic type
 * ResultVO<MyyhdServiceResult<MyMobileOrderVo>> at runtime, so a parser can rebuild nested
 * generics that erasure would otherwise lose; the activity reference is only stored.
 */
package com.mivilor.main.app.mystore.logistics;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.mystore.model.order.MyMobileOrderVo;
import com.mivilor.main.app.mystore.model.order.MyyhdServiceResult;
import com.mivilor.main.core.net.bean.ResultVO;

final class OrderResultTypeToken extends TypeToken<ResultVO<MyyhdServiceResult<MyMobileOrderVo>>> {
    final PackageDetailActivity detailActivity;

    OrderResultTypeToken(PackageDetailActivity packageDetailActivity) {
        this.detailActivity = packageDetailActivity;
    }
}
