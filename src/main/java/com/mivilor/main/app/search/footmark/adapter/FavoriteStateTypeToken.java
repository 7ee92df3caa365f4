/*
 * A Gson TypeToken subclass that records the full generic response type of the favorite-state
 * query, so the response is parsed with its type arguments intact.
 */
package com.mivilor.main.app.search.footmark.adapter;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.search.vo.footprint.MyyhdFavoriteStateInfoVo;
import com.mivilor.main.app.search.vo.footprint.MyyhdServiceResult;
import com.mivilor.main.core.net.bean.ResultVO;

final class FavoriteStateTypeToken extends TypeToken<ResultVO<MyyhdServiceResult<MyyhdFavoriteStateInfoVo>>> {
    final BoughtProductAdapter adapter;

    FavoriteStateTypeToken(BoughtProductAdapter adapter) {
        this.adapter = adapter;
    }
}
