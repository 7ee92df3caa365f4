/*
 * Captures ResultVO<List<FlashBuyAdvVO>> as a Gson type token, so a response holding the gallery
 * ad list deserializes with its element type.
 */
package com.mivilor.main.app.flashbuy.fragment;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.flashbuy.vo.FlashBuyAdvVO;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.List;

final class AdvTypeToken extends TypeToken<ResultVO<List<FlashBuyAdvVO>>> {
    final FlashBuyHomeFragment fragment;

    AdvTypeToken(FlashBuyHomeFragment fragment) {
        this.fragment = fragment;
    }
}
