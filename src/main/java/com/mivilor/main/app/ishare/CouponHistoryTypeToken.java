package com.mivilor.main.app.ishare;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.ishare.vo.ShareCouponDO;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.vo.core.Page;

/**
 * Gson token for a page of the coupon history (ShareCouponDO), owned by CouponHistoryActivity.
 */
final class CouponHistoryTypeToken extends TypeToken<ResultVO<Page<ShareCouponDO>>> {
    final CouponHistoryActivity activity;

    CouponHistoryTypeToken(CouponHistoryActivity couponHistoryActivity) {
        super();
        activity = couponHistoryActivity;
    }
}
