/*
 * Captures the nested generic type ResultVO<CountCartVO> for Gson, so the cart-count reply is
 * parsed into that type.
 */
package com.mivilor.main.app.shop;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.shop.vo.CountCartVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class CountCartTypeToken extends TypeToken<ResultVO<CountCartVO>> {
    CountCartTypeToken(MallShopTopListActivity activity) {
        super();
    }
}
