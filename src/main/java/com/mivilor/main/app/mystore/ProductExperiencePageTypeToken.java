package com.mivilor.main.app.mystore;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.mystore.vo.PagenationVO;
import com.mivilor.main.app.mystore.vo.ProductExperience;
import com.mivilor.main.core.net.bean.ResultVO;

/**
 * Gson type for a ResultVO wrapping a PagenationVO page of ProductExperience. Subclassing keeps
 * the generic arguments at runtime.
 */
final class ProductExperiencePageTypeToken extends TypeToken<ResultVO<PagenationVO<ProductExperience>>> {
	
	final EvaluationCenterFragment fragment;
	
	ProductExperiencePageTypeToken(EvaluationCenterFragment fragment) {
		this.fragment = fragment;
	}
	
}
