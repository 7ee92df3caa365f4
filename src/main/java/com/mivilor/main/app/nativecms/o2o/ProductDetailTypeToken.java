/*
 * Gson type token that carries the generic type, a ResultVO of O2OProductDetailVo, so the detail
 * reply can be parsed.
 */
package com.mivilor.main.app.nativecms.o2o;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.nativecms.o2o.vo.O2OProductDetailVo;
import com.mivilor.main.core.net.bean.ResultVO;

final class ProductDetailTypeToken extends TypeToken<ResultVO<O2OProductDetailVo>> {

	final O2OProductDetailActivity activity;

	ProductDetailTypeToken(O2OProductDetailActivity activity) {
		this.activity = activity;
	}
}
