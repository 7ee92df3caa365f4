/*
 * Gson type token that keeps the full nested generic type of a city-list response, so erasure does
 * not lose it during parsing.
 */
package com.mivilor.main.app.mystore.config;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.vo.address.MyyhdCityVo;
import com.mivilor.main.app.mystore.model.order.MyyhdServiceListResult;
import com.mivilor.main.core.net.bean.ResultVO;

final class CityListResultToken extends TypeToken<ResultVO<MyyhdServiceListResult<MyyhdCityVo>>> {
    final WheelViewCityActivity activity;

    CityListResultToken(WheelViewCityActivity WheelViewCityActivity) {
        this.activity = WheelViewCityActivity;
    }
}
