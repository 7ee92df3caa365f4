/*
 * Carries ResultVO<List<ProductVO>> to Gson as one type, captured by TypeToken from this subclass,
 * so the element type of the nested list survives erasure.
 */
package com.mivilor.main.product;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.mobile.vo.product.ProductVO;
import java.util.List;

/**
 * Gson type of the getCombineProduct answer.
 */
final class SuitProductListType extends TypeToken<ResultVO<List<ProductVO>>> {
    final ProductSummaryActivity activity;

    SuitProductListType(ProductSummaryActivity activity) {
        this.activity = activity;
    }
}
