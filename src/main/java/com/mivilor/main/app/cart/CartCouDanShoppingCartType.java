/*
 * Subclasses Gson's TypeToken to capture ResultVO<ShoppingCart> at runtime, the same shape that
 * CartCouDanPmIdsHandler casts its message object to.
 */
package com.mivilor.main.app.cart;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.cart.vo.output.ShoppingCart;
import com.mivilor.main.core.net.bean.ResultVO;

final class CartCouDanShoppingCartType extends TypeToken<ResultVO<ShoppingCart>> {
    final CartCouDanFragment fragment;

    CartCouDanShoppingCartType(CartCouDanFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
