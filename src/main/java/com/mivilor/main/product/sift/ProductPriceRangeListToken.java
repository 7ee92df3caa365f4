package com.mivilor.main.product.sift;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.bussiness.PriceRange;

import java.util.List;

/**
 * 使用到的private类
 * 
 *
 */

final class ProductPriceRangeListToken extends TypeToken<List<PriceRange>> {
	
	/** The activity. */
	final ProductSiftDetailActivity activity;
	

	/**
	 * Instantiates a new price range list token.
	 *
	 * @param activity the activity
	 */
	ProductPriceRangeListToken(final ProductSiftDetailActivity activity){
		this.activity = activity;
	}
}
