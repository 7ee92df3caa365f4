/*
 * Gson TypeToken for a ResultVO wrapping a string-keyed map; each instance also holds the
 * CartFragment it was created with.
 */
package com.mivilor.main.app.cart;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.Map;

final class CartResultType extends TypeToken<ResultVO<Map<String, Object>>> {

    final CartFragment cartFragment;

    CartResultType(final CartFragment cartFragment) {
        this.cartFragment = cartFragment;
    }
}
