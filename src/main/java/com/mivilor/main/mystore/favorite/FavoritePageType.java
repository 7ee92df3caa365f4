package com.mivilor.main.mystore.favorite;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.core.Page;
import com.prinevo.mobile.vo.favorite.FavoriteVO;

/**
 * Gson type token capturing Page<FavoriteVO>, the same type FavoriteListType captures, tied to its
 * Favorite screen.
 */
final class FavoritePageType extends TypeToken<Page<FavoriteVO>> {
    final Favorite favorite;

    FavoritePageType(Favorite favorite) {
        this.favorite = favorite;
    }
}
