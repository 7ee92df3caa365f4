/*
 * Gson type token for ResultVO<MyyhdSessionUserVo>, so the wrapped data parses as that class
 * instead of a generic map.
 */
package com.mivilor.main.mystore;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.myyhdservice.interfaces.outputvo.myuser.MyyhdSessionUserVo;

final class SessionUserTypeToken extends TypeToken<ResultVO<MyyhdSessionUserVo>> {
    final MyStore activity;

    SessionUserTypeToken(MyStore activity) {
        this.activity = activity;
    }
}
