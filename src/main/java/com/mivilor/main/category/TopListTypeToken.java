/*
 * Gson TypeToken capturing PagePms<ProductYhbVO> so the loadProducts reply keeps its generic page
 * type when parsed.
 */
package com.mivilor.main.category;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.core.PagePms;
import com.prinevo.mobile.vo.product.ProductYhbVO;

final class TopListTypeToken extends TypeToken<PagePms<ProductYhbVO>> {

	final TopListActivity activity;

	TopListTypeToken(TopListActivity activity) {
		this.activity = activity;
	}
}
