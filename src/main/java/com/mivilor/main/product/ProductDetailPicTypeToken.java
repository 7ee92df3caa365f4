/*
 * Subclassing TypeToken fixes the plain ProductVO type for Gson, so the answer is parsed without a
 * ResultVO wrapper.
 */
package com.mivilor.main.product;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.product.ProductVO;

/**
 * Gson type of the getProductDetail answer.
 */
final class ProductDetailPicTypeToken extends TypeToken<ProductVO> {
    final MallProductDetailPicActivity activity;

    ProductDetailPicTypeToken(MallProductDetailPicActivity activity) {
        this.activity = activity;
    }
}
