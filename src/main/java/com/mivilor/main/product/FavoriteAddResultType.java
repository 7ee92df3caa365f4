/*
 * Subclassing TypeToken fixes the three-level generic type, ResultVO wrapping MyyhdServiceResult
 * wrapping MyyhdFavoriteAddVo, so Gson can rebuild every level despite erasure.
 */
package com.mivilor.main.product;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.detail.vo.MyyhdFavoriteAddVo;
import com.mivilor.main.app.detail.vo.MyyhdServiceResult;
import com.mivilor.type.ResultVO;

/**
 * Gson type of the addFavorite answer.
 */
final class FavoriteAddResultType extends TypeToken<ResultVO<MyyhdServiceResult<MyyhdFavoriteAddVo>>> {
    final ProductSummaryActivity activity;

    FavoriteAddResultType(ProductSummaryActivity activity) {
        this.activity = activity;
    }
}
