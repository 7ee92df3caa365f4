/*
 * Gson type token for the favorite list reply, a ResultVO wrapping a MyyhdServiceListResult of
 * MyyhdFavoriteVo, so that handleResult can cast msg.obj.
 */
package com.mivilor.main.mystore.favorite;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.myyhdservice.interfaces.outputvo.MyyhdServiceListResult;
import com.prinevo.myyhdservice.interfaces.outputvo.favorite.MyyhdFavoriteVo;

final class FavoriteListTypeToken extends TypeToken<ResultVO<MyyhdServiceListResult<MyyhdFavoriteVo>>> {
    final Favorite favorite;

    FavoriteListTypeToken(Favorite favoriteActivity) {
        favorite = favoriteActivity;
    }
}
