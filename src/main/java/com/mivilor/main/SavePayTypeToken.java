/*
 * A Gson TypeToken capturing SavePayByAccountResult for parsing JSON into that type. It also holds
 * its AccountBalanceActivity screen.
 */
package com.mivilor.main;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.order.SavePayByAccountResult;

final class SavePayTypeToken extends TypeToken<SavePayByAccountResult> {
    final AccountBalanceActivity activity;

    SavePayTypeToken(AccountBalanceActivity activity) {
        this.activity = activity;
    }
}
