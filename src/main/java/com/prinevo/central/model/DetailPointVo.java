/*
 * Holds an exchange price, exchange points and a cart limit behind getters. exchangePoint may be
 * null, while cartLimitNum reads as 0 when unset.
 */
package com.prinevo.central.model;

import java.io.Serializable;
import java.math.BigDecimal;

public class DetailPointVo implements Serializable {
	private static final long serialVersionUID = 1L;

	private BigDecimal exchangePrice;
	private Integer exchangePoint;
	private int cartLimitNum;

	public BigDecimal getExchangePrice() {
		return exchangePrice;
	}

	public Integer getExchangePoint() {
		return exchangePoint;
	}

	public int getCartLimitNum() {
		return cartLimitNum;
	}
}
