/*
 * Gson type token that keeps the full generic type, a ResultVO of O2ODetailExpVO, at runtime for
 * parsing.
 */
package com.mivilor.main.app.nativecms.o2o;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.nativecms.o2o.vo.O2ODetailExpVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class DetailExpTypeToken extends TypeToken<ResultVO<O2ODetailExpVO>> {

	final O2OProductDetailActivity activity;

	DetailExpTypeToken(O2OProductDetailActivity activity) {
		this.activity = activity;
	}
}
