/*
 * Gson type token that carries the generic type List<ProductVO>, so getType() can describe the
 * product-details reply for parsing.
 */
package com.mivilor.main.search;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.product.ProductVO;

import java.util.List;

final class ProductListTypeToken extends TypeToken<List<ProductVO>> {
	final SearchHistoryActivity activity;

	ProductListTypeToken(SearchHistoryActivity activity) {
		super();
		this.activity = activity;
	}
}
