/*
 * Gson type token for ResultVO<NewMerchantRateCommentary>; it keeps the nested type argument that
 * a plain class literal would lose to erasure.
 */
package com.mivilor.main.app.flashbuy.fragment;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.flashbuy.vo.NewMerchantRateCommentary;
import com.mivilor.main.core.net.bean.ResultVO;

class FlashBuyProductDetailFragment$24 extends TypeToken<ResultVO<NewMerchantRateCommentary>> {
    final FlashBuyProductDetailFragment this$0;

    FlashBuyProductDetailFragment$24(final FlashBuyProductDetailFragment fragment) {
        this.this$0 = fragment;
    }
}
