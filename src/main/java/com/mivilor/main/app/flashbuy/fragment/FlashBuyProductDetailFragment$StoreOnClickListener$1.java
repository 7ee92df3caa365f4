/*
 * Subclassing TypeToken keeps ResultVO<String> at runtime, so Gson can deserialize into that
 * parameterized type instead of the erased ResultVO.
 */
package com.mivilor.main.app.flashbuy.fragment;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

class FlashBuyProductDetailFragment$StoreOnClickListener$1 extends TypeToken<ResultVO<String>> {
	final FlashBuyProductDetailFragment.StoreOnClickListener this$1;

	FlashBuyProductDetailFragment$StoreOnClickListener$1(FlashBuyProductDetailFragment.StoreOnClickListener store) {
		super();
		this.this$1 = store;
	}
}
