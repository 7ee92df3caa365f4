package com.mivilor.main.product.sift;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.bussiness.FacetValue;

import java.util.List;

/**
 * 使用到的private类
 * 
 *
 */
final class TypeFacetValueListToken extends TypeToken<List<FacetValue>> {
	
	/** The activity. */
	final TypeSiftDetailActivity activity;

	/**
	 * Instantiates a new facet value list token.
	 *
	 * @param activity the activity
	 */
	TypeFacetValueListToken(final TypeSiftDetailActivity activity){
		this.activity = activity;
	}
}
