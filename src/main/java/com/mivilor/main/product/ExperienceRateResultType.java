/*
 * Subclassing TypeToken fixes the bare ExperienceRateVO type for Gson, so the answer is parsed
 * without a ResultVO wrapper.
 */
package com.mivilor.main.product;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.address.ExperienceRateVO;

/**
 * Gson type of the getExperienceRateByPIdMId answer.
 */
final class ExperienceRateResultType extends TypeToken<ExperienceRateVO> {
    final ProductCommentActivity activity;

    ExperienceRateResultType(ProductCommentActivity activity) {
        this.activity = activity;
    }
}
