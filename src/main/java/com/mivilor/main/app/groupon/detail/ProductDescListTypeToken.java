/*
 * Gson TypeToken for ResultVO<List<ProductDescVO>>. It keeps the list's element type, so the
 * reply's data parses into ProductDescVO objects rather than generic maps.
 */
package com.mivilor.main.app.groupon.detail;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.groupon.vo.ProductDescVO;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.List;

final class ProductDescListTypeToken extends
		TypeToken<ResultVO<List<ProductDescVO>>> {
	final GrouponSummaryActivity activity;
	ProductDescListTypeToken(GrouponSummaryActivity activity) {
		this.activity = activity;
	}
}
