/*
 * Subclass of Gson's TypeToken that keeps ResultVO<List<PromotionLevelMessage>> past erasure, so
 * getType() gives the full type for parsing; the activity is stored, not read.
 */
package com.mivilor.main.mall;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import java.util.List;
import com.mivilor.main.app.groupon.vo.PromotionLevelMessage;

/**
 * Keeps the generic type ResultVO<List<PromotionLevelMessage>> for the reply's parser.
 */
final class PromotionTypeToken extends TypeToken<ResultVO<List<PromotionLevelMessage>>> {

    final MallShopActivity activity;

    PromotionTypeToken(MallShopActivity activity) {
        this.activity = activity;
    }
}
