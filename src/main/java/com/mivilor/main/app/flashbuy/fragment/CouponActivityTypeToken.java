/*
 * Gson type token for a ResultVO wrapping QueryCouponActivityOutputVo, so the full generic reply
 * type is kept despite erasure.
 */
package com.mivilor.main.app.flashbuy.fragment;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.flashbuy.vo.QueryCouponActivityOutputVo;
import com.mivilor.main.core.net.bean.ResultVO;

final class CouponActivityTypeToken extends TypeToken<ResultVO<QueryCouponActivityOutputVo>> {
    final FlashBuyProductListFragment listFragment;

    CouponActivityTypeToken(FlashBuyProductListFragment fragment) {
        this.listFragment = fragment;
    }
}
