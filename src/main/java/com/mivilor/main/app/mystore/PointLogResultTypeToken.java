/*
 * Gson type token for a ResultVO wrapping a MyyhdServiceListResult of UserPointLogOutputVO, which
 * keeps the nested generic types at runtime; it holds the points activity that created it.
 */
package com.mivilor.main.app.mystore;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.mystore.model.order.MyyhdServiceListResult;
import com.mivilor.main.app.mystore.vo.UserPointLogOutputVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class PointLogResultTypeToken extends TypeToken<ResultVO<MyyhdServiceListResult<UserPointLogOutputVO>>> {
    final com.mivilor.main.app.mystore.MyPointsActivity activity;

    PointLogResultTypeToken(com.mivilor.main.app.mystore.MyPointsActivity activity) {
        this.activity = activity;
    }
}
