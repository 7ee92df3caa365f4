/*
 * Captures the ExperienceRateVO type for Gson parsing and keeps a reference to the appraisal
 * screen that created it.
 */
package com.mivilor.main.product;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.address.ExperienceRateVO;

final class ExperienceRateTypeToken extends TypeToken<ExperienceRateVO> {
    final ProductAppraisal appraisal;

    ExperienceRateTypeToken(ProductAppraisal productappraisal) {
        appraisal = productappraisal;
    }
}
