/*
 * Captures the full generic type ResultVO<CommentPage> for Gson, which cannot read type arguments
 * from a plain class literal because of erasure.
 */
package com.mivilor.main.app.flashbuy.fragment;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.detail.vo.CommentPage;
import com.mivilor.main.core.net.bean.ResultVO;

class CommentPageTypeToken extends TypeToken<ResultVO<CommentPage>> {
    final FlashBuyProductDetailFragment fragment;

    CommentPageTypeToken(final FlashBuyProductDetailFragment fragment) {
        this.fragment = fragment;
    }
}
