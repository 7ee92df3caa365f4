/*
 * Gson type token for a Long, which MobileBankItemClickListener passes as the result type of its
 * saveGateWayToGrouponOrder request.
 */
package com.mivilor.main;

import com.google.gson.reflect.TypeToken;

final class MobileGatewayIdTypeToken extends TypeToken<Long> {
    final MobileBankItemClickListener listener;

    MobileGatewayIdTypeToken(MobileBankItemClickListener mobileBankItemClickListener) {
        super();
        this.listener = mobileBankItemClickListener;
    }
}
