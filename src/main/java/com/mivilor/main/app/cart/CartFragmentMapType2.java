/*
 * Captures the same ResultVO<Map<String, Object>> type as CartFragmentMapType, through a separate
 * Gson TypeToken subclass.
 */
package com.mivilor.main.app.cart;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.Map;

final class CartFragmentMapType2 extends TypeToken<ResultVO<Map<String, Object>>> {
    final CartFragment fragment;

    CartFragmentMapType2(CartFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
