/*
 * Gson type token for a ResultVO wrapping a MyyhdServiceListResult of MyyhdBoughtProductVo, so
 * nested generics survive erasure during parsing; it only holds the activity.
 */
package com.mivilor.main.app.search.footmark;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.search.vo.MyyhdBoughtProductVo;
import com.mivilor.main.app.search.vo.MyyhdServiceListResult;
import com.mivilor.main.core.net.bean.ResultVO;

final class BoughtProductListTypeToken                        extends TypeToken<ResultVO<MyyhdServiceListResult<MyyhdBoughtProductVo>>> {
	final FootPrintActivity activity;

	BoughtProductListTypeToken(FootPrintActivity activity) {
		this.activity = activity;
	}

}
