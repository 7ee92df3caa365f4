/*
 * Subclasses Gson's TypeToken so the full type ResultVO<CalendarBuyDetail> survives erasure and
 * can be handed to Gson to parse a calendar-buy response.
 */
package com.mivilor.main.app.dailypromotion;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.vo.home.CalendarBuyDetail;

final class CalendarBuyDetailTypeToken extends
		TypeToken<ResultVO<CalendarBuyDetail>> {
	final DailyPromotionFragment fragment;

	CalendarBuyDetailTypeToken(DailyPromotionFragment fragment) {
		this.fragment = fragment;
	}
}
