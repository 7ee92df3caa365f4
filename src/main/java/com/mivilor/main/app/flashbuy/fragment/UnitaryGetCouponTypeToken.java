/*
 * Gson type token for the coupon-claim reply, a ResultVO wrapping UnitaryGetCouponOutputVo.
 * CouponClickListener passes it to the request so the full generic type is kept.
 */
package com.mivilor.main.app.flashbuy.fragment;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.flashbuy.vo.UnitaryGetCouponOutputVo;
import com.mivilor.main.core.net.bean.ResultVO;

final class UnitaryGetCouponTypeToken extends TypeToken<ResultVO<UnitaryGetCouponOutputVo>> {
    final FlashBuyProductListFragment listFragment;

    UnitaryGetCouponTypeToken(FlashBuyProductListFragment fragment) {
        this.listFragment = fragment;
    }
}
