/*
 * Subclassing TypeToken keeps the full Page<ProductVO> type, element type included, so Gson can
 * build ProductVO items inside the page.
 */
package com.mivilor.main.product;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.core.Page;
import com.prinevo.mobile.vo.product.ProductVO;

/**
 * Gson type of the getMoreInterestedProducts answer.
 */
final class ProductSummaryProductPageTypeToken extends TypeToken<Page<ProductVO>> {
    /**
     * Set once, by the constructor.
     */
    final ProductSummary activity;

    ProductSummaryProductPageTypeToken(ProductSummary activity) {
        this.activity = activity;
    }
}
