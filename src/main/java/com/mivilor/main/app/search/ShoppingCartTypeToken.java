/*
 * Gson type token for ResultVO<ShoppingCartBaseOutput>, so a cart response deserializes into that
 * output type.
 */
package com.mivilor.main.app.search;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.search.vo.ShoppingCartBaseOutput;
import com.mivilor.main.core.net.bean.ResultVO;

final class ShoppingCartTypeToken extends TypeToken<ResultVO<ShoppingCartBaseOutput>> {

    final NYuanNJianFragment fragment;

    ShoppingCartTypeToken(NYuanNJianFragment fragment) {
        this.fragment = fragment;
    }
}
