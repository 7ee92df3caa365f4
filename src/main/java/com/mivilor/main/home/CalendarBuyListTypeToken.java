/*
 * Gson type token whose getType() returns the generic List<CalendarBuyVO> type, which a plain
 * class literal cannot express.
 */
package com.mivilor.main.home;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.home.CalendarBuyVO;

import java.util.List;

final class CalendarBuyListTypeToken extends TypeToken<List<CalendarBuyVO>> {
    final DatingShoppingActivity activity;

    CalendarBuyListTypeToken(DatingShoppingActivity activity) {
        this.activity = activity;
    }
}
