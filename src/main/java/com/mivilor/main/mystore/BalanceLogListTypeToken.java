/*
 * Gson TypeToken subclass that keeps ResultVO<MyyhdServiceListResult<MyyhdAccountLogVo>> past
 * erasure so the balance log reply parses into typed log entries.
 */
package com.mivilor.main.mystore;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.myyhdservice.interfaces.outputvo.MyyhdServiceListResult;
import com.prinevo.myyhdservice.interfaces.outputvo.account.MyyhdAccountLogVo;

final class BalanceLogListTypeToken extends TypeToken<ResultVO<MyyhdServiceListResult<MyyhdAccountLogVo>>> {
    final BalanceDetailActivity activity;

    BalanceLogListTypeToken(BalanceDetailActivity activity) {
        this.activity = activity;
    }
}
