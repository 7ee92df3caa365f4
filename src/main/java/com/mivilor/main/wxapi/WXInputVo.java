/*
 * Serializable input object that pairs a MobileServiceArgs with a Trader. Both fields start null,
 * and the setters store the references they are given.
 */
package com.mivilor.main.wxapi;

import com.prinevo.mobile.vo.bussiness.Trader;

import java.io.Serializable;

/**
 * 微信输入VO
 * 
 */
public class WXInputVo implements Serializable {

	private static final long serialVersionUID = 3209995962815208193L;

	private MobileServiceArgs mobileServiceArgs;

	private Trader trader;

	public MobileServiceArgs getMobileServiceArgs() {
		return mobileServiceArgs;
	}

	public Trader getTrader() {
		return trader;
	}

	public void setMobileServiceArgs(MobileServiceArgs mobileServiceArgs) {
		this.mobileServiceArgs = mobileServiceArgs;
	}

	public void setTrader(Trader trader) {
		this.trader = trader;
	}

}
