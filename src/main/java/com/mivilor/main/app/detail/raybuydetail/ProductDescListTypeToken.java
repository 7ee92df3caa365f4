/*
 * Captures ResultVO<List<ProductDescVO>> as a runtime type, so Gson can parse a wrapped
 * description list instead of a raw ResultVO.
 */
package com.mivilor.main.app.detail.raybuydetail;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.detail.vo.ProductDescVO;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.List;

final class ProductDescListTypeToken extends TypeToken<ResultVO<List<ProductDescVO>>> {
	final RaybuyProductSummaryActivity activity;

	ProductDescListTypeToken(RaybuyProductSummaryActivity activity) {
		this.activity = activity;
	}
}
