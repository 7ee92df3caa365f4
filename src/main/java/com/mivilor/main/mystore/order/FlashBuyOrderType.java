/*
 * Gson TypeToken that keeps the full generic type ResultVO<MyMobileOrderVo>, so a flash-buy order
 * reply parses into typed data.
 */
package com.mivilor.main.mystore.order;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.myyhdservice.interfaces.outputvo.order.mobile.MyMobileOrderVo;

final class FlashBuyOrderType extends TypeToken<ResultVO<MyMobileOrderVo>> {
    final OrderConfirmFlashBuyActivity activity;

    FlashBuyOrderType(OrderConfirmFlashBuyActivity activity) {
        this.activity = activity;
    }
}
