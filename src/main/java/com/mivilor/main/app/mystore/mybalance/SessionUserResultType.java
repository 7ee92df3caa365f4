/*
 * Gson TypeToken subclass that captures the full generic type
 * ResultVO<MyyhdServiceResult<MyyhdSessionUserVo>>. This lets a JSON reply be parsed with its
 * nested type arguments intact.
 */
package com.mivilor.main.app.mystore.mybalance;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.mystore.model.order.MyyhdServiceResult;
import com.mivilor.main.app.mystore.vo.MyyhdSessionUserVo;
import com.mivilor.main.core.net.bean.ResultVO;

final class SessionUserResultType extends TypeToken<ResultVO<MyyhdServiceResult<MyyhdSessionUserVo>>> {
    /**
     * Holds the fragment it was created for; nothing in this class reads it.
     */
    final MyBalanceFragment fragment;

    SessionUserResultType(MyBalanceFragment fragment) {
        this.fragment = fragment;
    }
}
