/*
 * Captures ResultVO<Map<String, Object>> as a Gson TypeToken, so a response parses into a general
 * string-keyed map.
 */
package com.mivilor.main.app.cart;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.Map;

final class CartFragmentMapType extends TypeToken<ResultVO<Map<String, Object>>> {
    final CartFragment fragment;

    CartFragmentMapType(CartFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
