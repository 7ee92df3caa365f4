/*
 * Gson type token for ResultVO<ShoppingCartULikes>, so the recommendation reply is parsed with its
 * generic type. CartEmptyULikesHandler casts msg.obj to this same type.
 */
package com.mivilor.main.app.cart.view;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.cart.vo.output.ShoppingCartULikes;
import com.mivilor.main.core.net.bean.ResultVO;

final class CartEmptyULikesTypeToken extends TypeToken<ResultVO<ShoppingCartULikes>> {
    final CartEmptyView emptyView;

    CartEmptyULikesTypeToken(final CartEmptyView emptyView) {
        this.emptyView = emptyView;
    }
}
