/*
 * Subclassing TypeToken with a concrete argument lets Gson read ProductVO from this class's
 * generic superclass at runtime.
 */
package com.mivilor.main.product;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.product.ProductVO;

/**
 * Gson type of the getProductDetail answer.
 */
final class ProductPicVoTypeToken extends TypeToken<ProductVO> {
    /**
     * Set once, by the constructor.
     */
    final ProductDetailPicActivity activity;

    ProductPicVoTypeToken(ProductDetailPicActivity activity) {
        this.activity = activity;
    }
}
