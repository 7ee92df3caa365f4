/*
 * Gson TypeToken for ResultVO<MyyhdServiceListResult<MyyhdCountyVo>>, used for county-list
 * responses in the county-only picker; its activity reference is only stored.
 */
package com.mivilor.main.app.mystore.config;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.vo.address.MyyhdCountyVo;
import com.mivilor.main.app.mystore.model.order.MyyhdServiceListResult;
import com.mivilor.main.core.net.bean.ResultVO;

final class CountyOnlyListTypeToken extends TypeToken<ResultVO<MyyhdServiceListResult<MyyhdCountyVo>>> {
    final WheelViewCountyOnlyActivity activity;

    CountyOnlyListTypeToken(WheelViewCountyOnlyActivity activity) {
        this.activity = activity;
    }
}
