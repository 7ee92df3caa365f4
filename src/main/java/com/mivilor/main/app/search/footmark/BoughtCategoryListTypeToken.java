/*
 * Gson type token that keeps the generic type ResultVO of a list of BoughtCategoryVo through
 * erasure; it only stores the activity it is given.
 */
package com.mivilor.main.app.search.footmark;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.search.footmark.adapter.vo.BoughtCategoryVo;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.List;

final class BoughtCategoryListTypeToken                        extends TypeToken<ResultVO<List<BoughtCategoryVo>>> {
	final FootPrintActivity activity;

	BoughtCategoryListTypeToken(FootPrintActivity activity) {
		this.activity = activity;
	}

}
