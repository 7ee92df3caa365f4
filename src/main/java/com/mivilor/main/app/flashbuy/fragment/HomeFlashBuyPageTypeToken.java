/*
 * Captures ResultVO<Page<FlashBuyVO>> as a Gson type token, so a home response holding a page of
 * flash-buy entries deserializes with its types.
 */
package com.mivilor.main.app.flashbuy.fragment;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.flashbuy.vo.FlashBuyVO;
import com.mivilor.main.core.vo.core.Page;
import com.mivilor.main.core.net.bean.ResultVO;

/**
 *
 * Page VO
 */
final class HomeFlashBuyPageTypeToken extends TypeToken<ResultVO<Page<FlashBuyVO>>> {
    final FlashBuyHomeFragment fragment;

    HomeFlashBuyPageTypeToken(FlashBuyHomeFragment fragment) {
        this.fragment = fragment;
    }
}
