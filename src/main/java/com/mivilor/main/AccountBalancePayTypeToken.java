/*
 * A Gson type token: subclassing TypeToken records SavePayByAccountResult as the type Gson reads
 * the JSON into.
 */
package com.mivilor.main;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.order.SavePayByAccountResult;

final class AccountBalancePayTypeToken extends TypeToken<SavePayByAccountResult> {
    final AccountBalance activity;

    AccountBalancePayTypeToken(AccountBalance activity) {
        this.activity = activity;
    }
}
