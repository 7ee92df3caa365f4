/*
 * Captures ResultVO with a raw ShoppingCartBaseOutput as a Gson TypeToken, the same captured type
 * as CartFragmentBaseType.
 */
package com.mivilor.main.app.cart;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.cart.vo.output.ShoppingCartBaseOutput;
import com.mivilor.main.core.net.bean.ResultVO;

final class CartFragmentShoppingCartType extends TypeToken<ResultVO<ShoppingCartBaseOutput>> {
    final CartFragment fragment;

    CartFragmentShoppingCartType(CartFragment fragment) {
        super();

        this.fragment = fragment;
    }
}
