/*
 * A Gson type token for the generic ResultVO<MyMobileOrderVo>. A plain class literal cannot carry
 * that generic type, because generic type arguments are erased.
 */
package com.mivilor.main.mystore.order;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.myyhdservice.interfaces.outputvo.order.mobile.MyMobileOrderVo;

final class OrderConfirmNetPayOrderType extends TypeToken<ResultVO<MyMobileOrderVo>> {
    final OrderConfirmNetPayActivity activity;

    OrderConfirmNetPayOrderType(OrderConfirmNetPayActivity activity) {
        this.activity = activity;
    }
}
