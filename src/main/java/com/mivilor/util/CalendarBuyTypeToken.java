package com.mivilor.util;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.home.CalendarBuyDetail;

/**
 * Keeps the generic type that Gson needs to read a cached calendar-buy detail back in.
 */
final class CalendarBuyTypeToken extends TypeToken<CacheMgr.CacheResult<CalendarBuyDetail>> {
}
