package com.mivilor.ishare;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;

/**
 * Gson type token that keeps ResultVO<Integer> at runtime.
 */
final class ReceiveCouponCountType extends TypeToken<ResultVO<Integer>>
{
    ReceiveCouponCountType(IshareActivity activity)
    {
        this.activity = activity;
    }

    final IshareActivity activity;
}
