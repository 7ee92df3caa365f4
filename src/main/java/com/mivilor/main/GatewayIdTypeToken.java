/*
 * Gson type token for a Long, which BankItemClickListener passes as the result type of its
 * saveGateWayToGrouponOrder request.
 */
package com.mivilor.main;

import com.google.gson.reflect.TypeToken;

final class GatewayIdTypeToken extends TypeToken<Long> {
    final BankItemClickListener listener;

    GatewayIdTypeToken(BankItemClickListener bankItemClickListener) {
        super();
        this.listener = bankItemClickListener;
    }
}
