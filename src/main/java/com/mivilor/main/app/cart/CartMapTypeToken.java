/*
 * Captures ResultVO<Map<String, Object>> for Gson, with the TypeToken subclass keeping the nested
 * type arguments past erasure.
 */
package com.mivilor.main.app.cart;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.Map;

/**
 * Map结果数据类型
 */
final class CartMapTypeToken extends TypeToken<ResultVO<Map<String, Object>>> {
    final CartFragment fragment;

    CartMapTypeToken(CartFragment fragment) {
        this.fragment = fragment;
    }
}
