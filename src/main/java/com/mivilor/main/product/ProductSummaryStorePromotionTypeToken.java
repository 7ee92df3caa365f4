/*
 * Keeps the full type ResultVO<List<String>> for Gson, since a plain class literal cannot carry
 * it. The activity field is not read here.
 */
package com.mivilor.main.product;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import java.util.List;

/**
 * Gson type of the getStorePromotion answer.
 */
final class ProductSummaryStorePromotionTypeToken extends TypeToken<ResultVO<List<String>>> {
    final ProductSummary activity;

    ProductSummaryStorePromotionTypeToken(ProductSummary activity) {
        this.activity = activity;
    }
}
