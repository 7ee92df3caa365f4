package com.mivilor.main.product;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.product.ProductVO;

/**
 * Gson type of the getProductDetail answer for a product opened by its id.
 */
final class ProductSummaryProductTypeToken extends TypeToken<ProductVO> {
    final ProductSummary activity;

    ProductSummaryProductTypeToken(ProductSummary activity) {
        this.activity = activity;
    }
}
