package com.mivilor.net;

import com.prinevo.mobile.vo.bussiness.Trader;

/**
 * The client description sent with the older layer's calls, under the name some callers use.
 */
public final class ApiClient {

    private ApiClient() {
    }

    public static Trader getTrader() {
        return NetConfig.getTrader();
    }
}
