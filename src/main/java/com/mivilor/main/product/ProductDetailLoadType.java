package com.mivilor.main.product;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.central.model.ProductDetailVO;

/**
 * Gson type of the getProductDetail answer when the screen loads.
 */
final class ProductDetailLoadType extends TypeToken<ResultVO<ProductDetailVO>> {
    final ProductSummaryActivity activity;

    ProductDetailLoadType(ProductSummaryActivity activity) {
        this.activity = activity;
    }
}
