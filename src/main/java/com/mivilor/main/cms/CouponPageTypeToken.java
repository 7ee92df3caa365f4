/*
 * Supplies the generic type ResultVO of a Page of CouponActivityVO, which is used to parse coupon
 * page replies. The activity field is only stored.
 */
package com.mivilor.main.cms;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.mobile.vo.core.Page;
import com.prinevo.mobile.vo.coupon.CouponActivityVO;

final class CouponPageTypeToken extends TypeToken<ResultVO<Page<CouponActivityVO>>> {
  final CMSActivity activity;

  CouponPageTypeToken(CMSActivity activity) {
    this.activity = activity;
  }
}
