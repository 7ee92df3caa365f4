package com.mivilor.main.app.mystore;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.mystore.vo.PeProduct;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.List;

/**
 * Gson type for a ResultVO wrapping a list of PeProduct. Subclassing keeps the generic arguments
 * at runtime.
 */
final class PeProductListTypeToken extends TypeToken<ResultVO<List<PeProduct>>> {
	
	final EvaluationCenterFragment fragment;
	
	PeProductListTypeToken(EvaluationCenterFragment fragment) {
		this.fragment = fragment;
	}
	
}
