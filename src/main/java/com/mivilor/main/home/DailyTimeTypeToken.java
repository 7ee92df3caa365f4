/*
 * TypeToken subclass that gives Gson DailyTimeVO as its target type when the home page parses the
 * daily time.
 */
package com.mivilor.main.home;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.home.DailyTimeVO;

/**
 * Gson type of the getDailyTimeVO answer.
 */
final class DailyTimeTypeToken extends TypeToken<DailyTimeVO> {
    final HomeActivity activity;

    DailyTimeTypeToken(HomeActivity activity) {
        this.activity = activity;
    }
}
