/*
 * Gson type token that keeps the generic type ResultVO<ShareCouponResult> so a coupon list reply
 * parses fully; holds the adapter.
 */
package com.mivilor.main.app.ishare;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

final class CouponListResultToken extends TypeToken<ResultVO<ShareCouponResult>> {
    final SelectCouponAdapter adapter;

    CouponListResultToken(SelectCouponAdapter selectCouponAdapter) {
        adapter = selectCouponAdapter;
    }
}
