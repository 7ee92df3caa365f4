/*
 * Subclassing TypeToken records ResultVO<MyMobileOrderVo> in the class's generic superclass, where
 * Gson can read it at runtime despite erasure; the constructor only stores the activity.
 */
package com.mivilor.main.flashbuy;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.myyhdservice.interfaces.outputvo.order.mobile.MyMobileOrderVo;

/**
 * Keeps the generic type ResultVO<MyMobileOrderVo> for Gson.
 */
final class PaySuccessOrderType extends TypeToken<ResultVO<MyMobileOrderVo>> {

    final FlashPaySuccessActivity activity;

    PaySuccessOrderType(FlashPaySuccessActivity activity) {
        this.activity = activity;
    }
}
