package com.mivilor.main.app.pay.bank;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.pay.model.MyMobileOrderVo;
import com.mivilor.main.app.pay.vo.MyyhdServiceResult;
import com.mivilor.main.core.net.bean.ResultVO;

/**
 * Gson type of the order detail reply that gives the order's gateway.
 */
final class MobileOrderTypeToken extends TypeToken<ResultVO<MyyhdServiceResult<MyMobileOrderVo>>> {
    final WapOnlinePayActivity activity;

    MobileOrderTypeToken(WapOnlinePayActivity activity) {
        this.activity = activity;
    }
}
