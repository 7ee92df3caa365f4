/*
 * Gson type token for ResultVO<Map<String, Object>>. As a TypeToken subclass it keeps the full
 * generic type for parsing.
 */
package com.mivilor.main.app.search.component;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.Map;

final class MiniCartMapType extends TypeToken<ResultVO<Map<String, Object>>> {
    final SearchPromotionMiniCart.MiniCartCallbacks holder;

    MiniCartMapType(SearchPromotionMiniCart.MiniCartCallbacks holder) {
        super();
        this.holder = holder;
    }
}
