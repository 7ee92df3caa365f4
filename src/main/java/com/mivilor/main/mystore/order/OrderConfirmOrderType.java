/*
 * Captures ResultVO<MyMobileOrderVo> as a Gson type token, so the order reply on the confirm or
 * pay-succeeded screen parses with its generic argument intact.
 */
package com.mivilor.main.mystore.order;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.myyhdservice.interfaces.outputvo.order.mobile.MyMobileOrderVo;

final class OrderConfirmOrderType extends TypeToken<ResultVO<MyMobileOrderVo>> {
    final OrderConfirmOrPaySucceedActivity activity;

    OrderConfirmOrderType(OrderConfirmOrPaySucceedActivity activity) {
        this.activity = activity;
    }
}
