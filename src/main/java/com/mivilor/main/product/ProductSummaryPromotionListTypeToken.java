/*
 * Subclassing TypeToken keeps the full List<MobilePromotionVO> type, so Gson builds promotion
 * objects rather than generic maps.
 */
package com.mivilor.main.product;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.product.MobilePromotionVO;
import java.util.List;

/**
 * Gson type of the getMobilePromotionV2 answer.
 */
final class ProductSummaryPromotionListTypeToken extends TypeToken<List<MobilePromotionVO>> {
    /**
     * Set once, by the constructor.
     */
    final ProductSummary activity;

    ProductSummaryPromotionListTypeToken(ProductSummary activity) {
        this.activity = activity;
    }
}
