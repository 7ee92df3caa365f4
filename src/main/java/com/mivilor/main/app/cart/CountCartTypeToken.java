/*
 * Gives Gson the full type ResultVO<CountCartVO>, the type CartCountHandler casts its data to,
 * kept past erasure by subclassing TypeToken.
 */
package com.mivilor.main.app.cart;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.cart.vo.output.CountCartVO;
import com.mivilor.main.core.net.bean.ResultVO;

/**
 * 获取购物车总数
 */
final class CountCartTypeToken extends TypeToken<ResultVO<CountCartVO>> {
    final CartFragment fragment;

    CountCartTypeToken(CartFragment fragment) {
        this.fragment = fragment;
    }
}
