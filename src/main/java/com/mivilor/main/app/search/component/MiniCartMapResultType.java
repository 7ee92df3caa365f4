/*
 * Gson type token for ResultVO<HashMap<String, Object>>. Subclassing TypeToken keeps the generic
 * argument available at runtime for parsing.
 */
package com.mivilor.main.app.search.component;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.HashMap;

final class MiniCartMapResultType extends TypeToken<ResultVO<HashMap<String, Object>>> {
    final SearchPromotionMiniCart.MiniCartCallbacks holder;

    MiniCartMapResultType(SearchPromotionMiniCart.MiniCartCallbacks holder) {
        super();
        this.holder = holder;
    }
}
