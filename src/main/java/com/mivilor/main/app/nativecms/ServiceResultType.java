/*
 * Gson TypeToken that keeps the full type ResultVO<MyyhdServiceResult<String>> for parsing a
 * service reply; activity is only assigned.
 */
package com.mivilor.main.app.nativecms;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.nativecms.o2o.vo.MyyhdServiceResult;
import com.mivilor.main.core.net.bean.ResultVO;

final class ServiceResultType extends TypeToken<ResultVO<MyyhdServiceResult<String>>>{
    final RayBuyActivity activity;
    ServiceResultType(RayBuyActivity activity) {
        this.activity = activity;
    }
}
