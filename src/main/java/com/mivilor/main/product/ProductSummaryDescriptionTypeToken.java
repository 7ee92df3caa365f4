/*
 * Subclassing TypeToken with a concrete argument lets Gson read ProductVO from this class's
 * generic superclass at runtime, for the description request.
 */
package com.mivilor.main.product;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.product.ProductVO;

/**
 * Gson type of the getProductDetailDescription answer.
 */
final class ProductSummaryDescriptionTypeToken extends TypeToken<ProductVO> {
    /**
     * Set once, by the constructor.
     */
    final ProductSummary activity;

    ProductSummaryDescriptionTypeToken(ProductSummary activity) {
        this.activity = activity;
    }
}
