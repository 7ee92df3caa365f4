/*
 * A Gson TypeToken that captures ResultVO<Page<ShareCouponDO>>, the full generic type needed to
 * parse one page of shared coupons; the activity is only stored.
 */
package com.mivilor.main.app.mystore.coupon;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.mystore.coupon.model.ShareCouponDO;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.vo.core.Page;

final class ShareCouponPageToken extends TypeToken<ResultVO<Page<ShareCouponDO>>> {
    final CouponHistoryActivity activity;

    ShareCouponPageToken(CouponHistoryActivity couponHistoryActivity) {
        super();
        activity = couponHistoryActivity;
    }
}
