/*
 * Gson TypeToken that captures the generic reply type ResultVO<CalendarBuyDetail>, which the
 * fragment passes when it requests the bottom promotion detail.
 */
package com.mivilor.main.app.dailypromotion;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.vo.home.CalendarBuyDetail;

final class CalendarDetailToken extends TypeToken<ResultVO<CalendarBuyDetail>>
{
    final DailyPromotionFragment fragment;

    CalendarDetailToken(DailyPromotionFragment fragment)
    {
        this.fragment = fragment;
    }
}
