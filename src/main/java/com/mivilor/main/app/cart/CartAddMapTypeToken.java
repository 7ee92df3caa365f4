/*
 * Captures Map<String, Object> as a generic type for Gson, which subclassing TypeToken preserves
 * past erasure.
 */
package com.mivilor.main.app.cart;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * Map数据类型
 */
final class CartAddMapTypeToken extends TypeToken<Map<String, Object>> {
    final CartAddActivity activity;

    CartAddMapTypeToken(CartAddActivity activity) {
        this.activity = activity;
    }
}
