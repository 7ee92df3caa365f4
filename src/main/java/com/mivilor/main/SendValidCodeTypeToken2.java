/*
 * A second Gson TypeToken capturing SendValidCodeResult for parsing JSON into that type. It holds
 * its AccountBalanceChecking screen.
 */
package com.mivilor.main;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.order.SendValidCodeResult;

final class SendValidCodeTypeToken2 extends TypeToken<SendValidCodeResult> {
    final AccountBalanceChecking activity;

    SendValidCodeTypeToken2(AccountBalanceChecking activity) {
        this.activity = activity;
    }
}
