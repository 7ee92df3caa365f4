/*
 * Gson type token for a ResultVO that holds a list of O2OProductDescVO. The subclass keeps the
 * nested list type available at runtime.
 */
package com.mivilor.main.app.nativecms.o2o;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.nativecms.o2o.vo.O2OProductDescVO;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.List;

final class ProductDescTypeToken extends TypeToken<ResultVO<List<O2OProductDescVO>>> {

	final O2OProductDetailActivity activity;

	ProductDescTypeToken(O2OProductDetailActivity activity) {
		this.activity = activity;
	}
}
