/*
 * Subclassing TypeToken fixes the full generic type, ResultVO wrapping DetailDisIdcVo, so Gson can
 * deserialize into it despite erasure.
 */
package com.mivilor.main.product;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.central.model.DetailDisIdcVo;

/**
 * Gson type of the getPMDisIdcInfo answer.
 */
final class DisIdcResultType extends TypeToken<ResultVO<DetailDisIdcVo>> {
    final ProductSummaryActivity activity;

    DisIdcResultType(ProductSummaryActivity activity) {
        this.activity = activity;
    }
}
