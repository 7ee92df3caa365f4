/*
 * Captures the full generic type ResultVO<CountCartVO> for Gson, so a cart-count reply parses into
 * that parameterized type despite erasure.
 */
package com.mivilor.main.app.groupon.detail;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.groupon.vo.CountCartVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class CountCartTypeToken extends TypeToken<ResultVO<CountCartVO>> {
	final GrouponSummaryActivity activity;
	CountCartTypeToken(GrouponSummaryActivity activity) {
		this.activity = activity;
	}
}
