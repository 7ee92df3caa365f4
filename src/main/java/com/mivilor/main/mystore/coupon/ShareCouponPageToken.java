/*
 * Gson type token for a ResultVO holding a Page of ShareCouponDO; the subclass records both nested
 * type arguments for Gson.
 */
package com.mivilor.main.mystore.coupon;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.mobile.service.domain.vo.business.share.ShareCouponDO;
import com.prinevo.mobile.vo.core.Page;

final class ShareCouponPageToken extends TypeToken<ResultVO<Page<ShareCouponDO>>> {
    final CouponHistoryActivity activity;

    ShareCouponPageToken(CouponHistoryActivity activity) {
        this.activity = activity;
    }
}
