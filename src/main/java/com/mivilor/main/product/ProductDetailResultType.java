/*
 * Holds the ProductSummaryActivity it was made for. As a subclass, it keeps the generic ResultVO
 * of ProductDetailVO type available at runtime.
 */
package com.mivilor.main.product;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.central.model.ProductDetailVO;

/**
 * Gson type of the getProductDetail answer.
 */
final class ProductDetailResultType extends TypeToken<ResultVO<ProductDetailVO>> {
    final ProductSummaryActivity activity;

    ProductDetailResultType(ProductSummaryActivity activity) {
        this.activity = activity;
    }
}
