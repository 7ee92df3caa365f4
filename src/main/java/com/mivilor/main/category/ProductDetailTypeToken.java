/*
 * Gson TypeToken that captures ResultVO<ProductDetailVO> so the getProductDetail reply is parsed
 * with its generic type kept.
 */
package com.mivilor.main.category;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.central.model.ProductDetailVO;

final class ProductDetailTypeToken extends TypeToken<ResultVO<ProductDetailVO>> {

	final AddCartClickListener clickListener;

	ProductDetailTypeToken(AddCartClickListener clickListener) {
		this.clickListener = clickListener;
	}
}
