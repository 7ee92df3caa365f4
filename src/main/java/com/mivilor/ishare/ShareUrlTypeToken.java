package com.mivilor.ishare;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.model.ShareWeiXinVO;
import com.mivilor.type.ResultVO;

/**
 * Gson type token that keeps the generic type ResultVO<ShareWeiXinVO> (the coupon's WeChat share
 * link) at runtime.
 */
final class ShareUrlTypeToken extends TypeToken<ResultVO<ShareWeiXinVO>>
{
    ShareUrlTypeToken(SelectCouponAdapter adapter)
    {
        super();
        this.adapter = adapter;
    }

    final SelectCouponAdapter adapter;
}
