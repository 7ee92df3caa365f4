/*
 * Captures ResultVO<MyMobileOrderVo> as a Gson type token for WapOnlinePayActivity's order reply.
 */
package com.mivilor.main.mystore.order;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.myyhdservice.interfaces.outputvo.order.mobile.MyMobileOrderVo;

final class OrderDetailTypeToken extends TypeToken<ResultVO<MyMobileOrderVo>> {
    final WapOnlinePayActivity activity;

    OrderDetailTypeToken(WapOnlinePayActivity activity) {
        this.activity = activity;
    }
}
