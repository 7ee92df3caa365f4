package com.mivilor.main.groupon;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.promotion.CmsColumnVO;

/**
 * Carries the generic type CmsColumnVO so a column page can be parsed into it.
 */
final class SectionDataTypeToken extends TypeToken<CmsColumnVO> {

    final CmsNativeActivity activity;

    SectionDataTypeToken(CmsNativeActivity cmsnativeactivity) {
        super();
        activity = cmsnativeactivity;
    }
}
