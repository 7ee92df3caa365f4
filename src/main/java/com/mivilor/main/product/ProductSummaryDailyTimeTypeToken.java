/*
 * Subclassing TypeToken with a concrete argument lets Gson read DailyTimeVO from this class's
 * generic superclass at runtime.
 */
package com.mivilor.main.product;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.home.DailyTimeVO;

/**
 * Gson type of the getDailyTimeVO answer.
 */
final class ProductSummaryDailyTimeTypeToken extends TypeToken<DailyTimeVO> {
    /**
     * Set once, by the constructor.
     */
    final ProductSummary activity;

    ProductSummaryDailyTimeTypeToken(ProductSummary activity) {
        this.activity = activity;
    }
}
