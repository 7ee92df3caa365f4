/*
 * Captures ResultVO<List<HomePromotionDetailVO>> as a Gson TypeToken subclass, which keeps the
 * list's element type that erasure would drop, so a promotion-list response parses into detail
 * objects.
 */
package com.mivilor.main.app.dailypromotion;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.vo.home.HomePromotionDetailVO;

import java.util.List;

final class HomePromotionListTypeToken extends
		TypeToken<ResultVO<List<HomePromotionDetailVO>>> {
	final DailyPromotionFragment fragment;

	HomePromotionListTypeToken(DailyPromotionFragment fragment) {
		this.fragment = fragment;
	}
}
