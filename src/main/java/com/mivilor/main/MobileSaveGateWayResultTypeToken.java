/*
 * Gson type token for SaveGateWayToOrderResult, the result type MobileBankItemClickListener gives
 * its saveGateWayToOrder request; it keeps that listener.
 */
package com.mivilor.main;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.order.SaveGateWayToOrderResult;

final class MobileSaveGateWayResultTypeToken extends TypeToken<SaveGateWayToOrderResult> {
    final MobileBankItemClickListener listener;

    MobileSaveGateWayResultTypeToken(MobileBankItemClickListener mobileBankItemClickListener) {
        super();
        this.listener = mobileBankItemClickListener;
    }
}
