/*
 * Captures ResultVO<List<FlashBuyAdvTwoVO>> as a Gson type token, so a response wrapping a list of
 * second ads can be deserialized with its generic types kept.
 */
package com.mivilor.main.app.flashbuy.fragment;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.flashbuy.vo.FlashBuyAdvTwoVO;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.List;

/**
 *
 * 闪购广告
 */
final class AdvTwoTypeToken extends TypeToken<ResultVO<List<FlashBuyAdvTwoVO>>> {
    final FlashBuyHomeFragment fragment;

    AdvTwoTypeToken(FlashBuyHomeFragment fragment) {
        this.fragment = fragment;
    }
}
