/*
 * Gson type token for the home fragment's search reply, a ResultVO of O2OSearchResultVO, matching
 * the cast in CategorySearchCallback.
 */
package com.mivilor.main.app.nativecms.o2o;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.nativecms.o2o.vo.O2OSearchResultVO;
import com.mivilor.main.core.net.bean.ResultVO;

/**
 * 获取商品列表TypeToken
 * 
 */
final class SearchResultTypeToken extends TypeToken<ResultVO<O2OSearchResultVO>> {

	final O2OHomeFragment fragment;

	SearchResultTypeToken(O2OHomeFragment fragment) {
		this.fragment = fragment;
	}
}
