/*
 * Gson TypeToken for ResultVO<MyyhdServiceListResult<MyyhdCityVo>>, so the city-list response
 * parses into typed city entries; the activity field is only stored.
 */
package com.mivilor.main.app.mystore.config;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.vo.address.MyyhdCityVo;
import com.mivilor.main.app.mystore.model.order.MyyhdServiceListResult;
import com.mivilor.main.core.net.bean.ResultVO;

final class CityListTypeToken extends TypeToken<ResultVO<MyyhdServiceListResult<MyyhdCityVo>>> {
    final WheelViewCityActivity activity;

    CityListTypeToken(WheelViewCityActivity activity) {
        this.activity = activity;
    }
}
