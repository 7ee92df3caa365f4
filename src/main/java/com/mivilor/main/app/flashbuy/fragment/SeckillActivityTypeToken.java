/*
 * Captures ResultVO<List<MingpinProductActivitySeckill>> as a Gson type token for deserializing
 * the list of flash-buy activities on the home screen.
 */
package com.mivilor.main.app.flashbuy.fragment;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.flashbuy.vo.MingpinProductActivitySeckill;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.List;

final class SeckillActivityTypeToken extends TypeToken<ResultVO<List<MingpinProductActivitySeckill>>> {
    final FlashBuyHomeFragment fragment;//关联引用

    SeckillActivityTypeToken(FlashBuyHomeFragment fragment) {
        this.fragment = fragment;
    }
}
