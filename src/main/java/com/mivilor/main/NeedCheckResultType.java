/*
 * Gson type token for reading a NeedCheckResult, holding a reference to AccountBalanceActivity.
 */
package com.mivilor.main;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.order.NeedCheckResult;

final class NeedCheckResultType extends TypeToken<NeedCheckResult> {
    final AccountBalanceActivity activity;

    NeedCheckResultType(AccountBalanceActivity activity) {
        this.activity = activity;
    }
}
