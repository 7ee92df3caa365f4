/*
 * Holds one price as two BigDecimal parts, a cash amount and a points amount, both zero by
 * default.
 */
package com.mivilor.main.app.search.cartvo;

import java.io.Serializable;
import java.math.BigDecimal;

public class ShoppingPrice implements Serializable {
	private static final long serialVersionUID = -1527817189676403480L;
	
	private BigDecimal money = BigDecimal.ZERO;		// 现金
	private BigDecimal points = BigDecimal.ZERO;	// 积分


	public ShoppingPrice() {
		this(BigDecimal.ZERO, BigDecimal.ZERO);
	}

	/**
	 * Stores the given values as they are, so passing null here replaces the zero defaults and
	 * later readers of getMoney or getPoints must handle null.
	 */
	public ShoppingPrice(BigDecimal money, BigDecimal points) {
		super();
		this.money = money;
		this.points = points;
	}

	public BigDecimal getMoney() {
		return money;
	}

	public BigDecimal getPoints() {
		return points;
	}

	public void setMoney(BigDecimal money) {
		this.money = money;
	}

	public void setPoints(BigDecimal points) {
		this.points = points;
	}

}
