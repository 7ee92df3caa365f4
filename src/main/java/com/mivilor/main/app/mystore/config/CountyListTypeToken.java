/*
 * Gson TypeToken for ResultVO<MyyhdServiceListResult<MyyhdCountyVo>>, so county-list responses for
 * the three-wheel picker parse into typed entries; the activity is only stored.
 */
package com.mivilor.main.app.mystore.config;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.vo.address.MyyhdCountyVo;
import com.mivilor.main.app.mystore.model.order.MyyhdServiceListResult;
import com.mivilor.main.core.net.bean.ResultVO;

final class CountyListTypeToken extends TypeToken<ResultVO<MyyhdServiceListResult<MyyhdCountyVo>>> {
    final WheelViewCityActivity activity;

    CountyListTypeToken(WheelViewCityActivity activity) {
        this.activity = activity;
    }
}
