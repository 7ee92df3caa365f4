/*
 * Gson type token that keeps the nested generic type of a result holding a bought-product list, so
 * JSON parses into it despite erasure.
 */
package com.mivilor.main.foodcabinet;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.myyhdservice.interfaces.outputvo.MyyhdServiceListResult;
import com.prinevo.myyhdservice.interfaces.outputvo.bought.MyyhdBoughtProductVo;

final class BoughtListResultTypeToken extends TypeToken<ResultVO<MyyhdServiceListResult<MyyhdBoughtProductVo>>> {
    final FoodCabinetActivity activity;

    BoughtListResultTypeToken(FoodCabinetActivity activity) {
        this.activity = activity;
    }
}
