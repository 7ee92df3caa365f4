/*
 * Captures ResultVO<FlashBuyVO> as a Gson type token for deserializing the flash-buy info
 * response.
 */
package com.mivilor.main.app.flashbuy.fragment;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.flashbuy.vo.FlashBuyVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class FlashBuyTypeToken extends TypeToken<ResultVO<FlashBuyVO>> {
    final FlashBuyProductListFragment fragment;//外部变量

    FlashBuyTypeToken(FlashBuyProductListFragment fragment) {
        this.fragment = fragment;
    }
}
