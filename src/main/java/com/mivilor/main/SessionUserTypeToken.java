/*
 * Gson type token whose getType() yields ResultVO<MyyhdSessionUserVo>, so a session-user response
 * keeps its generic payload type when parsed.
 */
package com.mivilor.main;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.myyhdservice.interfaces.outputvo.myuser.MyyhdSessionUserVo;

final class SessionUserTypeToken extends TypeToken<ResultVO<MyyhdSessionUserVo>> {
    final AccountBalanceActivity activity;

    SessionUserTypeToken(final AccountBalanceActivity accountBalanceActivity) {
        activity = accountBalanceActivity;
    }
}
