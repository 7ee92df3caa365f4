/*
 * Gson type token whose getType() returns ResultVO<MyyhdFavoriteAddVo>, which
 * AddFavoriteClickListener uses to parse the addFavorite response.
 */
package com.mivilor.main.home.shake;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.myyhdservice.interfaces.outputvo.favorite.MyyhdFavoriteAddVo;

final class FavoriteAddTypeToken extends TypeToken<ResultVO<MyyhdFavoriteAddVo>> {
    final AddFavoriteClickListener parent;

    FavoriteAddTypeToken(AddFavoriteClickListener parent) {
        this.parent = parent;
    }
}
