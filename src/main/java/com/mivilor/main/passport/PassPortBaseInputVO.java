/*
 * Serializable base class for the passport request wrappers. It carries the Trader that each
 * subclass sends alongside its own mobileServiceArgs payload.
 */
package com.mivilor.main.passport;

import com.prinevo.mobile.vo.bussiness.Trader;

import java.io.Serializable;

public class PassPortBaseInputVO implements Serializable {

    private static final long serialVersionUID = 6924553204519953473L;

    private Trader trader;

    public Trader getTrader() {
        return trader;
    }

    public void setTrader(Trader trader) {
        this.trader = trader;
    }
}
