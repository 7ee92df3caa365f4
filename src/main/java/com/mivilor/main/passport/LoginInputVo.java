/*
 * Login request wrapper holding a trader and LoginParams. Unlike the other input wrappers it does
 * not extend PassPortBaseInputVO and declares its own trader field, so code typed to
 * PassPortBaseInputVO cannot accept it.
 */
package com.mivilor.main.passport;

import com.prinevo.mobile.vo.bussiness.Trader;

import java.io.Serializable;

public class LoginInputVo implements Serializable {

    private static final long serialVersionUID = -2906326776480962633L;

    private Trader trader;

    private LoginParams mobileServiceArgs;

    public LoginParams getMobileServiceArgs() {
	return mobileServiceArgs;
    }

    public Trader getTrader() {
	return trader;
    }

    public void setMobileServiceArgs(LoginParams mobileServiceArgs) {
	this.mobileServiceArgs = mobileServiceArgs;
    }

    public void setTrader(Trader trader) {
	this.trader = trader;
    }
    
}
