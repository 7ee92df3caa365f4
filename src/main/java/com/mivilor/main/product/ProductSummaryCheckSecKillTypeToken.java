/*
 * Subclassing TypeToken with a concrete argument lets Gson recover CheckSecKillResult from this
 * class's generic superclass at runtime.
 */
package com.mivilor.main.product;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.seckill.CheckSecKillResult;

/**
 * Gson type of the checkIfSecKill answer.
 */
final class ProductSummaryCheckSecKillTypeToken extends TypeToken<CheckSecKillResult> {
    /**
     * Set once, by the constructor.
     */
    final ProductSummary activity;

    ProductSummaryCheckSecKillTypeToken(ProductSummary activity) {
        this.activity = activity;
    }
}
