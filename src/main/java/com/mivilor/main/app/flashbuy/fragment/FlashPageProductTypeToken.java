/*
 * Captures ResultVO<FlashPage<ProductVO>> as a Gson type token, so a paged product response keeps
 * both generic levels when deserialized.
 */
package com.mivilor.main.app.flashbuy.fragment;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.flashbuy.vo.FlashPage;
import com.mivilor.main.app.flashbuy.vo.ProductVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class FlashPageProductTypeToken extends TypeToken<ResultVO<FlashPage<ProductVO>>> {
    final FlashBuyProductListFragment fragment;

    FlashPageProductTypeToken(FlashBuyProductListFragment fragment) {
        this.fragment = fragment;
    }
}
