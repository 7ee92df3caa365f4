/*
 * Keeps the nested generic type of the order detail reply so that Gson builds MyMobileOrderVo
 * inside both wrappers. It is used with the request answered on handler message 1.
 */
package com.mivilor.main.app.mystore.scrape;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.mystore.model.order.MyMobileOrderVo;
import com.mivilor.main.app.mystore.model.order.MyyhdServiceResult;
import com.mivilor.main.core.net.bean.ResultVO;

final class ResultVoTypeToken extends TypeToken<ResultVO<MyyhdServiceResult<MyMobileOrderVo>>> {
    final TransferInforActivity activity;

    ResultVoTypeToken(TransferInforActivity activity) {
        super();
        this.activity = activity;
    }
}
