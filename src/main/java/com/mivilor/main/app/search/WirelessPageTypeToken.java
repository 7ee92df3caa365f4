/*
 * Gson type token for ResultVO<WireLessWithPageResult>, the same type the cart recommendation
 * result handler casts its message to.
 */
package com.mivilor.main.app.search;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.search.vo.WireLessWithPageResult;
import com.mivilor.main.core.net.bean.ResultVO;

final class WirelessPageTypeToken extends TypeToken<ResultVO<WireLessWithPageResult>> {

    final CartRecommendFragment fragment;

    WirelessPageTypeToken(CartRecommendFragment fragment) {
        this.fragment = fragment;
    }
}
