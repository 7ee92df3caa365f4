package com.mivilor.main.product.sift;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.bussiness.PriceRange;

import java.util.List;

/**
 * 使用到的private类
 * 
 *
 */

final class TypePriceRangeListToken extends TypeToken<List<PriceRange>> {
	
	/** The activity. */
	final TypeSiftDetailActivity activity;
	

	/**
	 * Instantiates a new price range list token.
	 *
	 * @param activity the activity
	 */
	TypePriceRangeListToken(final TypeSiftDetailActivity activity){
		this.activity = activity;
	}
}
