/*
 * Captures ResultVO<ShoppingCartBaseOutput> as a Gson TypeToken so the cart-count reply requested
 * in onResume is parsed into that full generic type.
 */
package com.mivilor.main.app.rock;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.rock.vo.cart.ShoppingCartBaseOutput;
import com.mivilor.main.core.net.bean.ResultVO;

final class CartCountTypeToken extends TypeToken<ResultVO<ShoppingCartBaseOutput>> {

    final StorageBoxActivity activity;

    CartCountTypeToken(final StorageBoxActivity activity) {
        this.activity = activity;
    }
}
