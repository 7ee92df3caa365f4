/*
 * Keeps ResultVO<MyyhdSessionUserVo> as a runtime Type so Gson can parse a wrapped session-user
 * record for OrderConfirmOrPaySucceedActivity.
 */
package com.mivilor.main.mystore.order;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.myyhdservice.interfaces.outputvo.myuser.MyyhdSessionUserVo;

final class SessionUserType extends TypeToken<ResultVO<MyyhdSessionUserVo>> {
    final OrderConfirmOrPaySucceedActivity activity;

    SessionUserType(OrderConfirmOrPaySucceedActivity activity) {
        this.activity = activity;
    }
}
