/*
 * Keeps the generic type ResultVO<List<DetailPromotionLevelVo>> for Gson parsing of the promotion
 * list. The activity field is not read here.
 */
package com.mivilor.main.product;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.central.model.DetailPromotionLevelVo;
import java.util.List;

/**
 * Gson type of the getPMPromotion answer.
 */
final class PromotionLevelListType extends TypeToken<ResultVO<List<DetailPromotionLevelVo>>> {
    final ProductSummaryActivity activity;

    PromotionLevelListType(ProductSummaryActivity activity) {
        this.activity = activity;
    }
}
