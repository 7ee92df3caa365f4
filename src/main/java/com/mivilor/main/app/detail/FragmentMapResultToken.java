/*
 * Gson type token for a ResultVO holding a string-to-string HashMap, keeping that generic type
 * despite erasure.
 */
package com.mivilor.main.app.detail;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.HashMap;

final class FragmentMapResultToken extends TypeToken<ResultVO<HashMap<String, String>>> {
	final ProductDetailCartFragment fragment;

	FragmentMapResultToken(ProductDetailCartFragment fragment) {
		this.fragment = fragment;
	}
}
