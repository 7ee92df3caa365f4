/*
 * Subclassing TypeToken fixes the generic type, ResultVO wrapping a list of ProductDescVO, so Gson
 * builds typed entries despite erasure.
 */
package com.mivilor.main.product;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.central.model.ProductDescVO;
import java.util.List;

/**
 * Gson type of the getProductDesc answer.
 */
final class ProductDescListType extends TypeToken<ResultVO<List<ProductDescVO>>> {
    final ProductSummaryActivity activity;

    ProductDescListType(ProductSummaryActivity activity) {
        this.activity = activity;
    }
}
