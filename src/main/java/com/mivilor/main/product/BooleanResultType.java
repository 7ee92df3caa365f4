/*
 * Gson reads ResultVO<Boolean> from this subclass's generic superclass, which erasure would
 * otherwise lose.
 */
package com.mivilor.main.product;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;

/**
 * Gson type of the delFavorite answer.
 */
final class BooleanResultType extends TypeToken<ResultVO<Boolean>> {
    final ProductSummaryActivity activity;

    BooleanResultType(ProductSummaryActivity activity) {
        this.activity = activity;
    }
}
