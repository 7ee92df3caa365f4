/*
 * Gson type token that keeps the full nested generic type of a county-list response, so erasure
 * does not lose it during parsing.
 */
package com.mivilor.main.app.mystore.config;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.vo.address.MyyhdCountyVo;
import com.mivilor.main.app.mystore.model.order.MyyhdServiceListResult;
import com.mivilor.main.core.net.bean.ResultVO;

final class CountyListResultToken extends TypeToken<ResultVO<MyyhdServiceListResult<MyyhdCountyVo>>> {
    final WheelViewCityActivity activity;

    CountyListResultToken(WheelViewCityActivity WheelViewCityActivity) {
        this.activity = WheelViewCityActivity;
    }
}
