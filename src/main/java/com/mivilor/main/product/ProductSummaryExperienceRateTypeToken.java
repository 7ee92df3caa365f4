/*
 * Subclassing TypeToken with a concrete argument lets Gson read ExperienceRateVO from this class's
 * generic superclass at runtime.
 */
package com.mivilor.main.product;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.address.ExperienceRateVO;

/**
 * Gson type of the getExperienceRateByPIdMId answer.
 */
final class ProductSummaryExperienceRateTypeToken extends TypeToken<ExperienceRateVO> {
    /**
     * Set once, by the constructor.
     */
    final ProductSummary activity;

    ProductSummaryExperienceRateTypeToken(ProductSummary activity) {
        this.activity = activity;
    }
}
