package com.mivilor.ishare;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.myyhdservice.interfaces.outputvo.myuser.MyyhdSessionUserVo;

/**
 * Gson type token that keeps the generic type ResultVO<MyyhdSessionUserVo> at runtime.
 */
final class SelectCouponUserType extends TypeToken<ResultVO<MyyhdSessionUserVo>>
{
    SelectCouponUserType(SelectCouponActivity activity)
    {
        this.activity = activity;
    }

    final SelectCouponActivity activity;
}
