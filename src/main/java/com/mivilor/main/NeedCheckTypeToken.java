/*
 * Gson type token for reading a NeedCheckResult, holding a reference to AccountBalance.
 */
package com.mivilor.main;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.order.NeedCheckResult;

final class NeedCheckTypeToken extends TypeToken<NeedCheckResult> {
    final AccountBalance activity;

    NeedCheckTypeToken(AccountBalance activity) {
        this.activity = activity;
    }
}
