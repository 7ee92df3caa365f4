/*
 * Captures ResultVO<MyyhdServiceResult<MyyhdFavoriteAddVo>> for Gson deserialization of an
 * add-favorite reply; the TypeToken subclass records the nested type arguments that erasure would
 * otherwise drop.
 */
package com.mivilor.main.app.cart;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.cart.vo.MyyhdFavoriteAddVo;
import com.mivilor.main.app.cart.vo.MyyhdServiceResult;
import com.mivilor.main.core.net.bean.ResultVO;

/**
 * 添加收藏
 */
final class FavoriteAddTypeToken extends TypeToken<ResultVO<MyyhdServiceResult<MyyhdFavoriteAddVo>>> {
    final CartFragment fragment;

    FavoriteAddTypeToken(CartFragment fragment) {
        this.fragment = fragment;
    }
}
