/*
 * Captures ResultVO<ShoppingCart> as a generic type for Gson; the TypeToken subclass keeps the
 * type argument at runtime.
 */
package com.mivilor.main.app.cart;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.cart.vo.output.ShoppingCart;
import com.mivilor.main.core.net.bean.ResultVO;

/**
 * 获取购物车
 */
final class CartTypeToken extends TypeToken<ResultVO<ShoppingCart>> {
    final CartFragment fragment;

    CartTypeToken(CartFragment fragment) {
        this.fragment = fragment;
    }
}
