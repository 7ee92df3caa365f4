/*
 * Captures ResultVO<ShoppingCartBaseOutput> for Gson deserialization; as a TypeToken subclass it
 * keeps the generic argument that erasure would otherwise lose.
 */
package com.mivilor.main.app.cart;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.cart.vo.output.ShoppingCartBaseOutput;
import com.mivilor.main.core.net.bean.ResultVO;

/**
 * 购物车基础输出数据类型
 */
final class CartBaseTypeToken extends TypeToken<ResultVO<ShoppingCartBaseOutput>> {
    final CartFragment fragment;

    CartBaseTypeToken(CartFragment fragment) {
        this.fragment = fragment;
    }
}
