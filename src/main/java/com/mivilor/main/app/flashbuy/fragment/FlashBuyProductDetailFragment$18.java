package com.mivilor.main.app.flashbuy.fragment;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.flashbuy.vo.ProductVO;
import com.mivilor.main.core.net.bean.ResultVO;

/**
 * Gson type token so the product response deserializes with its generic ProductVO payload.
 */
class FlashBuyProductDetailFragment$18 extends TypeToken<ResultVO<ProductVO>> {
    final FlashBuyProductDetailFragment this$0;

    FlashBuyProductDetailFragment$18(final FlashBuyProductDetailFragment fragment) {
        this.this$0 = fragment;
    }
}
