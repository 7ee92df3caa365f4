/*
 * Gson type token for a ResultVO wrapping MyyhdFavoriteAddVo. AddFavoriteClickListener2 passes its
 * getType() to the addFavorite request, and that listener is kept in clickListener.
 */
package com.mivilor.main.home.shake;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.myyhdservice.interfaces.outputvo.favorite.MyyhdFavoriteAddVo;

final class AddFavoriteTypeToken extends TypeToken<ResultVO<MyyhdFavoriteAddVo>> {
    final AddFavoriteClickListener2 clickListener;

    AddFavoriteTypeToken(AddFavoriteClickListener2 listener) {
        clickListener = listener;
    }
}
