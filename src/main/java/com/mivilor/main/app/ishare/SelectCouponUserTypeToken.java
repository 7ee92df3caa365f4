/*
 * Keeps the full generic type ResultVO<MyyhdServiceResult<MyyhdSessionUserVo>> through Gson's
 * TypeToken for a SelectCouponActivity user response.
 */
package com.mivilor.main.app.ishare;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.ishare.vo.MyyhdServiceResult;
import com.mivilor.main.app.ishare.vo.MyyhdSessionUserVo;
import com.mivilor.main.core.net.bean.ResultVO;

final class SelectCouponUserTypeToken extends TypeToken<ResultVO<MyyhdServiceResult<MyyhdSessionUserVo>>>{
    final SelectCouponActivity activity;

    SelectCouponUserTypeToken(SelectCouponActivity activity)
    {
        super();
        this.activity = activity;
    }
}
