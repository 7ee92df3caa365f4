/*
 * Gson type token for ResultVO<ProductVO>; it keeps the payload type so the parsed result holds a
 * typed ProductVO.
 */
package com.mivilor.main.app.flashbuy.fragment;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.flashbuy.vo.ProductVO;
import com.mivilor.main.core.net.bean.ResultVO;

class ProductTypeToken extends TypeToken<ResultVO<ProductVO>> {
    final FlashBuyProductDetailFragment fragment;

    ProductTypeToken(final FlashBuyProductDetailFragment fragment) {
        this.fragment = fragment;
    }
}
