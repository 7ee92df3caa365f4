/*
 * Subclasses Gson's TypeToken so the full generic type ResultVO<Page<ShareCouponDO>> is kept for
 * parsing a paged coupon response.
 */
package com.mivilor.main.app.ishare;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.ishare.vo.ShareCouponDO;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.vo.core.Page;

final class IshareCouponPageTypeToken extends TypeToken<ResultVO<Page<ShareCouponDO>>>{
    final IshareActivity activity;

    IshareCouponPageTypeToken(IshareActivity activity)
    {
        super();
        this.activity = activity;
    }
}
