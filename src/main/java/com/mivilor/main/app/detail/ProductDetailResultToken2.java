/*
 * A second Gson type token for ResultVO of ProductDetailVO, identical in type and also held with
 * the serials chooser.
 */
package com.mivilor.main.app.detail;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.detail.vo.ProductDetailVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class ProductDetailResultToken2 extends TypeToken<ResultVO<ProductDetailVO>> {
	final ChooseSerialsActivity activity;

	ProductDetailResultToken2(ChooseSerialsActivity activity) {
		this.activity = activity;
	}
}
