/*
 * Captures ResultVO<MyyhdServiceResult<MyyhdSessionUserVo>> as a Gson TypeToken for
 * SelectCouponActivity, so all nested type arguments survive deserialization.
 */
package com.mivilor.main.app.ishare;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.ishare.vo.MyyhdServiceResult;
import com.mivilor.main.app.ishare.vo.MyyhdSessionUserVo;
import com.mivilor.main.core.net.bean.ResultVO;

final class SelectCouponSessionTypeToken extends TypeToken<ResultVO<MyyhdServiceResult<MyyhdSessionUserVo>>>{
    final SelectCouponActivity activity;

    SelectCouponSessionTypeToken(SelectCouponActivity activity)
    {
        super();
        this.activity = activity;
    }
}
