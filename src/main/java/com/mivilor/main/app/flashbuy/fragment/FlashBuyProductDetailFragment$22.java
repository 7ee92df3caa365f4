package com.mivilor.main.app.flashbuy.fragment;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.detail.vo.ProductZyzPermission;
import com.mivilor.main.core.net.bean.ResultVO;

/**
 * Gson type token for a product permission response.
 */
class FlashBuyProductDetailFragment$22 extends TypeToken<ResultVO<ProductZyzPermission>> {
    final FlashBuyProductDetailFragment this$0;

    FlashBuyProductDetailFragment$22(final FlashBuyProductDetailFragment fragment) {
        this.this$0 = fragment;
    }
}
