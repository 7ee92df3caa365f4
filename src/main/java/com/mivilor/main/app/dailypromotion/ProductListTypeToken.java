/*
 * Gson TypeToken subclass that records ResultVO<List<ProductVO>> in full, so a product-list
 * response can be parsed with its element type intact.
 */
package com.mivilor.main.app.dailypromotion;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.vo.product.ProductVO;

import java.util.List;

final class ProductListTypeToken extends TypeToken<ResultVO<List<ProductVO>>> {
	final DailyPromotionFragment fragment;

	ProductListTypeToken(DailyPromotionFragment fragment) {
		this.fragment = fragment;
	}
}
