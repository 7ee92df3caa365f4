/*
 * Subclassing TypeToken keeps the full Page<ProductExperienceVO> type, element type included,
 * which a plain class literal would lose to erasure.
 */
package com.mivilor.main.product;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.core.Page;
import com.prinevo.mobile.vo.product.ProductExperienceVO;

/**
 * Gson type of the getProductExperience answer.
 */
final class ProductSummaryExperienceTypeToken extends TypeToken<Page<ProductExperienceVO>> {
    /**
     * Set once, by the constructor.
     */
    final ProductSummary activity;

    ProductSummaryExperienceTypeToken(ProductSummary activity) {
        this.activity = activity;
    }
}
