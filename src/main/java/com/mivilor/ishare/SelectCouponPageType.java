package com.mivilor.ishare;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.mobile.service.domain.vo.business.share.ShareCouponDO;
import com.prinevo.mobile.vo.core.Page;

/**
 * Gson type token that keeps the generic type ResultVO<Page<ShareCouponDO>> at runtime.
 */
final class SelectCouponPageType extends TypeToken<ResultVO<Page<ShareCouponDO>>>
{
    SelectCouponPageType(SelectCouponActivity activity)
    {
        this.activity = activity;
    }

    final SelectCouponActivity activity;
}
