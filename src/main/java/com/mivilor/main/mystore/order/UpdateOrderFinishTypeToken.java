/*
 * Keeps ResultVO<Integer> as a runtime Type for Gson, for an OrderProductDetailActvity answer that
 * carries a number.
 */
package com.mivilor.main.mystore.order;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;

final class UpdateOrderFinishTypeToken extends TypeToken<ResultVO<Integer>> {
    final OrderProductDetailActvity activity;

    UpdateOrderFinishTypeToken(OrderProductDetailActvity activity) {
        this.activity = activity;
    }
}
