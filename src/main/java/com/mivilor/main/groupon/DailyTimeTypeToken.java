package com.mivilor.main.groupon;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.home.DailyTimeVO;

/**
 * Carries the generic type DailyTimeVO so the server time response can be parsed into it.
 */
final class DailyTimeTypeToken extends TypeToken<DailyTimeVO> {

    final CmsNativeActivity activity;

    DailyTimeTypeToken(CmsNativeActivity cmsnativeactivity) {
        super();
        activity = cmsnativeactivity;
    }
}
