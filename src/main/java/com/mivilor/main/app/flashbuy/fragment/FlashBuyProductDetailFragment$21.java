package com.mivilor.main.app.flashbuy.fragment;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.detail.vo.CommentPage;
import com.mivilor.main.core.net.bean.ResultVO;

/**
 * Gson type token for a comment page response.
 */
class FlashBuyProductDetailFragment$21 extends TypeToken<ResultVO<CommentPage>> {
    final FlashBuyProductDetailFragment this$0;

    FlashBuyProductDetailFragment$21(final FlashBuyProductDetailFragment fragment) {
        this.this$0 = fragment;
    }
}
