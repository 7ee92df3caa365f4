/*
 * Gson TypeToken subclass that captures ResultVO<Page<ShareCouponDO>>, so the nested generic type
 * survives erasure; it keeps a reference to the creating CouponHistoryActivity.
 */
package com.mivilor.main.app.mystore.coupon;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.mystore.coupon.model.ShareCouponDO;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.vo.core.Page;

final class ShareCouponListType extends TypeToken<ResultVO<Page<ShareCouponDO>>> {
    
    final CouponHistoryActivity activity;
    ShareCouponListType(CouponHistoryActivity activity) {
        this.activity = activity;
    }
}
