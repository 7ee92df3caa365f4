/*
 * Gson TypeToken subclass that fixes the full generic type ResultVO<MyyhdServiceResult<Boolean>>
 * so it can be read back for parsing.
 */
package com.mivilor.main.app.detail;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.detail.vo.MyyhdServiceResult;
import com.mivilor.main.core.net.bean.ResultVO;

final class MyyhdResultTypeToken extends TypeToken<ResultVO<MyyhdServiceResult<Boolean>>> {
	final ProductSummaryActivity activity;

	MyyhdResultTypeToken(ProductSummaryActivity activity) {
		super();
		this.activity = activity;
	}
}
