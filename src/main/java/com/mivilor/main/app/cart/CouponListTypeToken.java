package com.mivilor.main.app.cart;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.cart.vo.output.CartPromotionRemind;
import com.mivilor.main.app.cart.vo.output.ShoppingCartBaseOutput;
import com.mivilor.main.core.net.bean.ResultVO;

/**
 * 促销提醒数据类型
 */
final class CouponListTypeToken extends TypeToken<ResultVO<ShoppingCartBaseOutput<CartPromotionRemind>>> {
    /**
     * Gson reads the generic type from this subclass. The fragment is only held here.
     */
    final CartCouQuanFragment fragment;

    CouponListTypeToken(CartCouQuanFragment fragment) {
        this.fragment = fragment;
    }
}
