package com.mivilor.main.product.sift;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.bussiness.FacetValue;

import java.util.List;

/**
 * 使用到的private类
 * 
 *
 */
final class ProductFacetValueListToken extends TypeToken<List<FacetValue>> {
	
	/** The activity. */
	final ProductSiftDetailActivity activity;

	/**
	 * Instantiates a new facet value list token.
	 *
	 * @param activity the activity
	 */
	ProductFacetValueListToken(final ProductSiftDetailActivity activity){
		this.activity = activity;
	}
}
