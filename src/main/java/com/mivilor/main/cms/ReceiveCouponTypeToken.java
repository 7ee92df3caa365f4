/*
 * Supplies the generic type ResultVO of ReceiveResult, which is used to parse the coupon claim
 * reply. The listener field is only stored.
 */
package com.mivilor.main.cms;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.mobile.vo.coupon.ReceiveResult;

final class ReceiveCouponTypeToken extends TypeToken<ResultVO<ReceiveResult>> {
  final CouponClickListener listener;

  ReceiveCouponTypeToken(CouponClickListener listener) {
    this.listener = listener;
  }
}
