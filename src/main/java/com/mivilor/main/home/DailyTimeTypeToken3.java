/*
 * Gson type token whose getType() returns DailyTimeVO, for parsing a single daily time object.
 */
package com.mivilor.main.home;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.home.DailyTimeVO;

final class DailyTimeTypeToken3 extends TypeToken<DailyTimeVO> {
    final DatingShoppingActivity activity;

    DailyTimeTypeToken3(DatingShoppingActivity activity) {
        this.activity = activity;
    }
}
