/*
 * Gson TypeToken subclass that preserves ResultVO<MyyhdServiceResult<MyyhdFavoriteStateInfoVo>> at
 * runtime. This lets a favorite-state response be parsed with its nested generic types intact.
 */
package com.mivilor.main.app.groupon.detail;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.groupon.vo.MyyhdFavoriteStateInfoVo;
import com.mivilor.main.app.groupon.vo.MyyhdServiceResult;
import com.mivilor.main.core.net.bean.ResultVO;

final class FavoriteStateResultToken extends TypeToken<ResultVO<MyyhdServiceResult<MyyhdFavoriteStateInfoVo>>> {

    final GrouponSummaryActivity activity;
    FavoriteStateResultToken(GrouponSummaryActivity activity) {
        this.activity = activity;
    }
}
