/*
 * Gson type token for a ResultVO holding a MyyhdSessionUserVo, subclassed so Gson can see the
 * generic argument.
 */
package com.mivilor.main.mystore.message;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.myyhdservice.interfaces.outputvo.myuser.MyyhdSessionUserVo;

final class SessionUserResultType extends TypeToken<ResultVO<MyyhdSessionUserVo>> {
    final MessagesDetails activity;

    SessionUserResultType(MessagesDetails activity) {
        this.activity = activity;
    }
}
