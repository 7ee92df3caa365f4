/*
 * Being a subclass lets TypeToken read Page<ShareCouponDO> inside ResultVO from the declared
 * superclass, since erasure drops it from plain instances; the activity is just stored.
 */
package com.mivilor.ishare;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.mobile.service.domain.vo.business.share.ShareCouponDO;
import com.prinevo.mobile.vo.core.Page;

/**
 * Gson type token that keeps ResultVO<Page<ShareCouponDO>> at runtime.
 */
final class ShareCouponPageType extends TypeToken<ResultVO<Page<ShareCouponDO>>>
{
    ShareCouponPageType(IshareActivity activity)
    {
        this.activity = activity;
    }

    final IshareActivity activity;
}
