/*
 * Gson type token capturing Page<FavoriteVO>, so a paged favorites response deserializes with its
 * element type intact.
 */
package com.mivilor.main.mystore.favorite;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.core.Page;
import com.prinevo.mobile.vo.favorite.FavoriteVO;

final class FavoriteListType extends TypeToken<Page<FavoriteVO>> {
    final Favorite favorite;

    FavoriteListType(Favorite favorite) {
        this.favorite = favorite;
    }
}
