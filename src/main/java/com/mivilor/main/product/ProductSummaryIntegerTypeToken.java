/*
 * Subclassing TypeToken with a concrete argument lets Gson read an Integer answer from this
 * class's generic superclass.
 */
package com.mivilor.main.product;

import com.google.gson.reflect.TypeToken;

/**
 * Gson type of the addFavoriteForMobileClient answer.
 */
final class ProductSummaryIntegerTypeToken extends TypeToken<Integer> {
    /**
     * Set once, by the constructor.
     */
    final ProductSummary activity;

    ProductSummaryIntegerTypeToken(ProductSummary activity) {
        this.activity = activity;
    }
}
