/*
 * Gson type token that keeps the generic type ResultVO of ProductDetailVO despite erasure, held
 * with the serials chooser.
 */
package com.mivilor.main.app.detail;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.detail.vo.ProductDetailVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class ProductDetailResultToken extends TypeToken<ResultVO<ProductDetailVO>> {
	final ChooseSerialsActivity activity;

	ProductDetailResultToken(ChooseSerialsActivity activity) {
		this.activity = activity;
	}
}
