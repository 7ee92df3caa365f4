/*
 * Gson type token capturing the generic type ResultVO<CouponResult>, so a response can be parsed
 * with its parameterized payload.
 */
package com.mivilor.ishare;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;

final class ResultTypeToken extends TypeToken<ResultVO<CouponResult>>
{

    ResultTypeToken(SelectCouponAdapter adapter)
    {
        super();
        this.adapter = adapter;
    }

    final SelectCouponAdapter adapter;
}
