/*
 * A Gson TypeToken subclass that records the full generic response type of the add-favorite
 * request, so the response is parsed with its type arguments intact.
 */
package com.mivilor.main.app.search.footmark.adapter;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.search.vo.footprint.MyyhdFavoriteAddVo;
import com.mivilor.main.app.search.vo.footprint.MyyhdServiceResult;
import com.mivilor.main.core.net.bean.ResultVO;

final class FavoriteAddTypeToken extends TypeToken<ResultVO<MyyhdServiceResult<MyyhdFavoriteAddVo>>> {
    final BoughtProductAdapter adapter;

    FavoriteAddTypeToken(BoughtProductAdapter adapter) {
        this.adapter = adapter;
    }
}
