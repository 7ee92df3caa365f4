/*
 * Gson TypeToken subclass capturing a plain HashMap<String, String> without the ResultVO wrapper.
 */
package com.mivilor.main.app.detail;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

final class ProductMapTypeToken extends TypeToken<HashMap<String, String>> {
    final ProductSummaryActivity activity;

    ProductMapTypeToken(ProductSummaryActivity activity) {
        this.activity = activity;
    }
}
