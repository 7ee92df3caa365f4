/*
 * Captures ResultVO<MyMobileOrderVo> as a Gson type token, so the product detail screen can parse
 * the order reply with its generic type.
 */
package com.mivilor.main.mystore.order;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.myyhdservice.interfaces.outputvo.order.mobile.MyMobileOrderVo;

final class OrderProductDetailResultToken extends TypeToken<ResultVO<MyMobileOrderVo>> {
    final OrderProductDetailActvity activity;

    OrderProductDetailResultToken(OrderProductDetailActvity activity) {
        this.activity = activity;
    }
}
