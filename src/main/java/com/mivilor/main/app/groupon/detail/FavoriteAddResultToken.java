/*
 * Gson TypeToken subclass that preserves ResultVO<MyyhdServiceResult<MyyhdFavoriteAddVo>> at
 * runtime. This lets a favorite-add response be parsed with its nested generic types intact.
 */
package com.mivilor.main.app.groupon.detail;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.groupon.vo.MyyhdFavoriteAddVo;
import com.mivilor.main.app.groupon.vo.MyyhdServiceResult;
import com.mivilor.main.core.net.bean.ResultVO;

final class FavoriteAddResultToken extends TypeToken<ResultVO<MyyhdServiceResult<MyyhdFavoriteAddVo>>> {

    final GrouponSummaryActivity activity;
    FavoriteAddResultToken(GrouponSummaryActivity activity) {
        this.activity = activity;
    }
}
