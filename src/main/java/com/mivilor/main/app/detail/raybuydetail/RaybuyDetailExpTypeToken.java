/*
 * Keeps ResultVO<RaybuyDetailExpVO> available at runtime so Gson can build the inner value object,
 * not just the raw wrapper.
 */
package com.mivilor.main.app.detail.raybuydetail;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.detail.vo.RaybuyDetailExpVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class RaybuyDetailExpTypeToken extends TypeToken<ResultVO<RaybuyDetailExpVO>> {
	final RaybuyProductSummaryActivity activity;

	RaybuyDetailExpTypeToken(RaybuyProductSummaryActivity activity) {
		this.activity = activity;
	}
}
