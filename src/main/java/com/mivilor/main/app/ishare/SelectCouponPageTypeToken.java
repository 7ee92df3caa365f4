/*
 * Holds the generic type ResultVO<Page<ShareCouponDO>> through Gson's TypeToken so
 * SelectCouponActivity can parse a paged coupon response.
 */
package com.mivilor.main.app.ishare;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.ishare.vo.ShareCouponDO;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.vo.core.Page;

final class SelectCouponPageTypeToken extends TypeToken<ResultVO<Page<ShareCouponDO>>>{
    final SelectCouponActivity activity;

    SelectCouponPageTypeToken(SelectCouponActivity activity)
    {
        super();
        this.activity = activity;
    }
}
