/*
 * Subclassing TypeToken keeps the full generic type ResultVO<Page<CouponActivityVO>> at runtime,
 * so Gson can deserialize a coupon-page response into it.
 */
package com.mivilor.main.app.nativecms;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.nativecms.vo.CouponActivityVO;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.vo.core.Page;

final class CouponPageTypeToken extends
        TypeToken<ResultVO<Page<CouponActivityVO>>> {
    final CMSActivity activity;
    CouponPageTypeToken(CMSActivity cmsActivity) {
        activity=cmsActivity;
    }
}
