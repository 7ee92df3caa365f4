/*
 * Gson type token for ResultVO<ShoppingCart> that keeps the generic type so cart responses
 * deserialize with it.
 */
package com.mivilor.main.app.search;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.search.cartvo.ShoppingCart;
import com.mivilor.main.core.net.bean.ResultVO;

final class ShoppingCartType extends TypeToken<ResultVO<ShoppingCart>> {
    ShoppingCartType(SearchPromotionFragment searchPromotionFragment) {
        fragment = searchPromotionFragment;
    }

    final SearchPromotionFragment fragment;
}
