/*
 * Gson type token that records CheckSmsResult as the type the JSON answer is parsed into.
 */
package com.mivilor.main;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.order.CheckSmsResult;

final class CheckSmsTypeToken extends TypeToken<CheckSmsResult> {
    final AccountBalanceChecking activity;

    CheckSmsTypeToken(AccountBalanceChecking activity) {
        this.activity = activity;
    }
}
