/*
 * Subclassing TypeToken keeps the full List<ProductVO> type, which erasure would otherwise reduce
 * to a raw List with no element type.
 */
package com.mivilor.main.product;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.product.ProductVO;
import java.util.List;

/**
 * Gson type of the getCalendarBuyProductList answer.
 */
final class ProductSummaryProductListTypeToken extends TypeToken<List<ProductVO>> {
    /**
     * Set once, by the constructor.
     */
    final ProductSummary activity;

    ProductSummaryProductListTypeToken(ProductSummary activity) {
        this.activity = activity;
    }
}
