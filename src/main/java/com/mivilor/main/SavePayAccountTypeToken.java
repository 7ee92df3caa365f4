/*
 * A Gson TypeToken capturing SavePayByAccountResult for parsing JSON into that type. It also holds
 * its AccountBalanceChecking screen.
 */
package com.mivilor.main;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.order.SavePayByAccountResult;

final class SavePayAccountTypeToken extends TypeToken<SavePayByAccountResult> {
    final AccountBalanceChecking activity;

    SavePayAccountTypeToken(AccountBalanceChecking activity) {
        this.activity = activity;
    }
}
