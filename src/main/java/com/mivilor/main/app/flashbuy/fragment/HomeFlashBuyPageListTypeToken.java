/*
 * Captures ResultVO<Page<FlashBuyVO>> as a Gson type token for deserializing a paged flash-buy
 * list on the home screen.
 */
package com.mivilor.main.app.flashbuy.fragment;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.flashbuy.vo.FlashBuyVO;
import com.mivilor.main.core.vo.core.Page;
import com.mivilor.main.core.net.bean.ResultVO;

final class HomeFlashBuyPageListTypeToken extends TypeToken<ResultVO<Page<FlashBuyVO>>> {
    final FlashBuyHomeFragment fragment;

    HomeFlashBuyPageListTypeToken(FlashBuyHomeFragment fragment) {
        this.fragment = fragment;
    }
}
