/*
 * Subclassing Gson's TypeToken keeps the nested type at runtime, so getType() lets Gson parse a
 * flash-sale list answer into a ResultVO holding a Page of FlashBuyVO.
 */
package com.mivilor.main.flashbuy;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.mobile.vo.core.FlashBuyVO;
import com.prinevo.mobile.vo.core.Page;

/**
 * Keeps the generic type ResultVO<Page<FlashBuyVO>> for Gson.
 */
final class FlashProductListType extends TypeToken<ResultVO<Page<FlashBuyVO>>> {

	final FlashHomeActivity activity;

	FlashProductListType(FlashHomeActivity activity) {
		this.activity = activity;
	}
}
