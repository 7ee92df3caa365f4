package com.mivilor.main.groupon;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.address.ExperienceRateVO;

/**
 * Carries the generic type ExperienceRateVO so the response can be parsed into it.
 */
final class ExperienceRateType extends TypeToken<ExperienceRateVO> {
}
