/*
 * The same DailyTimeVO TypeToken as the home page's, but holding the dating detail page, for that
 * page's daily-time parse.
 */
package com.mivilor.main.home;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.home.DailyTimeVO;

/**
 * Gson type of the getDailyTimeVO answer.
 */
final class DailyTimeTypeToken2 extends TypeToken<DailyTimeVO> {
    final DatingDetailActivity activity;

    DailyTimeTypeToken2(DatingDetailActivity activity) {
        this.activity = activity;
    }
}
