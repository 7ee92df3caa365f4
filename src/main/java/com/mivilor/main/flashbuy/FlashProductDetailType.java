package com.mivilor.main.flashbuy;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.mobile.vo.product.ProductVO;

/**
 * Keeps the generic type ResultVO<ProductVO> for Gson (the flash-sale product detail).
 */
final class FlashProductDetailType extends TypeToken<ResultVO<ProductVO>> {

	final FlashBuyProductDetailActivity activity;

	FlashProductDetailType(FlashBuyProductDetailActivity activity) {
		this.activity = activity;
	}
}
