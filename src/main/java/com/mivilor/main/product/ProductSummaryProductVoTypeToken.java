package com.mivilor.main.product;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.product.ProductVO;

/**
 * Gson type of the getProductDetail answer for a product opened by its VO.
 */
final class ProductSummaryProductVoTypeToken extends TypeToken<ProductVO> {
    final ProductSummary activity;

    ProductSummaryProductVoTypeToken(ProductSummary activity) {
        this.activity = activity;
    }
}
