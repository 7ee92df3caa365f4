/*
 * Captures ResultVO<MyyhdServiceListResult<UserPointLogOutputVO>> through a TypeToken subclass, so
 * Gson can parse a paged points-log response, and keeps the owning fragment.
 */
package com.mivilor.main.app.mystore;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.mystore.model.order.MyyhdServiceListResult;
import com.mivilor.main.app.mystore.vo.UserPointLogOutputVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class MyPointsTypeToken extends TypeToken<ResultVO<MyyhdServiceListResult<UserPointLogOutputVO>>> {
    final MyPointsFragment fragment;

    MyPointsTypeToken(MyPointsFragment fragment) {
        this.fragment = fragment;
    }
}
