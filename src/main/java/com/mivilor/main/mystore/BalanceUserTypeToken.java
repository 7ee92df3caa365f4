/*
 * Gson TypeToken subclass naming ResultVO<MyyhdSessionUserVo>, the type the balance screen's user
 * reply is parsed into.
 */
package com.mivilor.main.mystore;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.myyhdservice.interfaces.outputvo.myuser.MyyhdSessionUserVo;

final class BalanceUserTypeToken extends TypeToken<ResultVO<MyyhdSessionUserVo>> {
    final BalanceDetailActivity activity;

    BalanceUserTypeToken(BalanceDetailActivity activity) {
        this.activity = activity;
    }
}
