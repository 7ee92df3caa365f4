package com.mivilor.main.product;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.central.model.ProductDetailVO;

/**
 * Gson type of the getProductDetail answer after the province changes.
 */
final class ProductDetailReloadType extends TypeToken<ResultVO<ProductDetailVO>> {
    final ProductSummaryActivity activity;

    ProductDetailReloadType(ProductSummaryActivity activity) {
        this.activity = activity;
    }
}
