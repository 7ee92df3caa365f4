/*
 * Captures ResultVO<WireLessWithPageResult> as a full generic type for Gson, held at runtime by
 * subclassing TypeToken.
 */
package com.mivilor.main.app.cart;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.cart.vo.WireLessWithPageResult;
import com.mivilor.main.core.net.bean.ResultVO;

/**
 * 分页结果数据类型
 */
final class WireLessTypeToken extends TypeToken<ResultVO<WireLessWithPageResult>> {
    final CartFragment fragment;

    WireLessTypeToken(CartFragment fragment) {
        this.fragment = fragment;
    }
}
