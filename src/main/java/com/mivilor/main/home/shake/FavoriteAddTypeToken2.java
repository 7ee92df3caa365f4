/*
 * Gson type token for a ResultVO wrapping MyyhdFavoriteAddVo, the same type AddFavoriteTypeToken
 * captures, but it holds a RockActivity instead of a listener.
 */
package com.mivilor.main.home.shake;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.myyhdservice.interfaces.outputvo.favorite.MyyhdFavoriteAddVo;

final class FavoriteAddTypeToken2 extends TypeToken<ResultVO<MyyhdFavoriteAddVo>> {

    final RockActivity activity;

    FavoriteAddTypeToken2(RockActivity rockActivity) {
        activity = rockActivity;
    }
}
