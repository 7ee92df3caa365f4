/*
 * Subclassing TypeToken fixes the generic type, ResultVO wrapping MyyhdFavoriteStateInfoVo, so
 * Gson can deserialize the nested payload despite type erasure.
 */
package com.mivilor.main.product;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.myyhdservice.interfaces.outputvo.favorite.MyyhdFavoriteStateInfoVo;

/**
 * Gson type of the getFavoriteStateInfo answer.
 */
final class FavoriteStateResultType extends TypeToken<ResultVO<MyyhdFavoriteStateInfoVo>> {
    final ProductSummaryActivity activity;

    FavoriteStateResultType(ProductSummaryActivity activity) {
        this.activity = activity;
    }
}
