/*
 * Captures ResultVO<MyMobileOrderVo> as a Gson type token for WapOnlinePayActivity, keeping the
 * generic order type for parsing the reply.
 */
package com.mivilor.main.mystore.order;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.myyhdservice.interfaces.outputvo.order.mobile.MyMobileOrderVo;

final class OrderDetailFallbackTypeToken extends TypeToken<ResultVO<MyMobileOrderVo>> {
    final WapOnlinePayActivity activity;

    OrderDetailFallbackTypeToken(WapOnlinePayActivity activity) {
        this.activity = activity;
    }
}
