/*
 * Subclassing TypeToken keeps ResultVO<Page<ProductVO>> in the generic superclass, so Gson can
 * parse a paged product answer despite erasure; the constructor only stores the activity.
 */
package com.mivilor.main.flashbuy;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.mobile.vo.core.Page;
import com.prinevo.mobile.vo.product.ProductVO;

/**
 * Keeps the generic type ResultVO<Page<ProductVO>> for Gson.
 */
final class ProductPageType extends TypeToken<ResultVO<Page<ProductVO>>> {

	final FlashProductListActivity activity;

	ProductPageType(FlashProductListActivity activity) {
		this.activity = activity;
	}
}
