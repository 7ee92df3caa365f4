/*
 * Pairs a money amount with a points amount to make one price.
 */
package com.mivilor.main.app.cart.vo.output;

import java.io.Serializable;
import java.math.BigDecimal;

public class ShoppingPrice implements Serializable {
	private static final long serialVersionUID = -1527817189676403480L;
	private BigDecimal money;
	private BigDecimal points;
	
	/**
	 * Both parts default to BigDecimal.ZERO, so a new price reads as zero money and zero points.
	 */
	public ShoppingPrice() {
		this(BigDecimal.ZERO, BigDecimal.ZERO);
	}
	
	/**
	 * Stores both arguments as given, with no null check.
	 */
	public ShoppingPrice(BigDecimal money, BigDecimal points) {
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
