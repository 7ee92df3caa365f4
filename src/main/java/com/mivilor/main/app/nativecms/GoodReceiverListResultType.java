/*
 * Gson TypeToken keeping the nested type ResultVO<MyyhdServiceListResult<MyyhdGoodReceiverVo>> for
 * parsing a receiver list; the activity field is only assigned.
 */
package com.mivilor.main.app.nativecms;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.nativecms.o2o.vo.MyyhdServiceListResult;
import com.mivilor.main.core.net.bean.ResultVO;
import com.prinevo.myyhdservice.interfaces.outputvo.address.MyyhdGoodReceiverVo;

final class GoodReceiverListResultType extends TypeToken<ResultVO<MyyhdServiceListResult<MyyhdGoodReceiverVo>>> {
    final RayBuyActivity activity;

    GoodReceiverListResultType(RayBuyActivity activity) {
        this.activity = activity;
    }
}
