/*
 * Captures ResultVO<ShoppingCartBaseOutput> as a Gson TypeToken. The inner ShoppingCartBaseOutput
 * is raw, so its own type argument is not part of the captured type.
 */
package com.mivilor.main.app.cart;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.cart.vo.output.ShoppingCartBaseOutput;
import com.mivilor.main.core.net.bean.ResultVO;

final class CartFragmentBaseType extends TypeToken<ResultVO<ShoppingCartBaseOutput>> {
    final CartFragment fragment;

    CartFragmentBaseType(CartFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
