/*
 * Gson type token for SaveGateWayToOrderResult, the reply type of BankItemClickListener's
 * saveGateWayToOrder request; it keeps that listener.
 */
package com.mivilor.main;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.order.SaveGateWayToOrderResult;

final class SaveGateWayResultTypeToken extends TypeToken<SaveGateWayToOrderResult> {
    final BankItemClickListener listener;

    SaveGateWayResultTypeToken(BankItemClickListener bankItemClickListener) {
        super();
        this.listener = bankItemClickListener;
    }
}
