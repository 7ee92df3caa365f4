/*
 * Captures ResultVO<ShoppingCartBaseOutput> as a full generic type, so getType() keeps the type
 * argument when Gson parses a response.
 */
package com.mivilor.main.app.cart;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.cart.vo.output.ShoppingCartBaseOutput;
import com.mivilor.main.core.net.bean.ResultVO;

final class CartAddOutputTypeToken extends TypeToken<ResultVO<ShoppingCartBaseOutput>> {
    CartAddOutputTypeToken(final CartAddActivity activity) {
        this.activity = activity;
    }

	final CartAddActivity activity;
}
