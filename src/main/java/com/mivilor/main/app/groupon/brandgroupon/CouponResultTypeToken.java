/*
 * Gson TypeToken subclass that keeps the full generic type ResultVO<UnitaryGetCouponOutputVo> for
 * parsing the coupon-claim reply; the activity is only stored.
 */
package com.mivilor.main.app.groupon.brandgroupon;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.detail.vo.UnitaryGetCouponOutputVo;
import com.mivilor.main.core.net.bean.ResultVO;

final class CouponResultTypeToken extends TypeToken<ResultVO<UnitaryGetCouponOutputVo>> {
    final BrandGrouponDetailActivity activity;
    CouponResultTypeToken(BrandGrouponDetailActivity activity) {
        this.activity = activity;
    }

}
