/*
 * Captures ResultVO<MyMobileOrderVo> as a Gson type token, so the order detail reply can be parsed
 * with its generic type.
 */
package com.mivilor.main.mystore.order;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.myyhdservice.interfaces.outputvo.order.mobile.MyMobileOrderVo;

final class OrderDetailResultToken extends TypeToken<ResultVO<MyMobileOrderVo>> {
    final OrderDetailActivity activity;

    OrderDetailResultToken(OrderDetailActivity activity) {
        this.activity = activity;
    }
}
