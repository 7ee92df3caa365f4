/*
 * TypeToken subclass that gives Gson CalendarBuyDetail as its target type when the dating detail
 * page parses an answer.
 */
package com.mivilor.main.home;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.home.CalendarBuyDetail;

/**
 * Gson type of the getCalendarBuyDetail answer.
 */
final class CalendarBuyDetailTypeToken extends TypeToken<CalendarBuyDetail> {
    final DatingDetailActivity activity;

    CalendarBuyDetailTypeToken(DatingDetailActivity activity) {
        this.activity = activity;
    }
}
