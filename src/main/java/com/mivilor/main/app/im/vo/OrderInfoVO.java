/*
 * Carries one order's display values as a serializable value object with plain accessors: its
 * code, its time held as a String, its price and its delivery fee.
 */
package com.mivilor.main.app.im.vo;

import java.io.Serializable;

public class OrderInfoVO implements Serializable {
    private static final long serialVersionUID = 2752788114308651753L;
	private String orderTime;
	private String orderCode;
	/**
	 * Price and fee are boxed Doubles with no default. They read null until set, and unboxing them
	 * before that throws.
	 */
	private Double orderPrice;
	private Double orderDeliveryFee;

	public String getOrderCode() {
		return orderCode;
	}

	public Double getOrderDeliveryFee() {
		return orderDeliveryFee;
	}

	public Double getOrderPrice() {
		return orderPrice;
	}

	public String getOrderTime() {
		return orderTime;
	}

	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}

	public void setOrderDeliveryFee(Double orderDeliveryFee) {
		this.orderDeliveryFee = orderDeliveryFee;
	}

	public void setOrderPrice(Double orderPrice) {
		this.orderPrice = orderPrice;
	}

	public void setOrderTime(String orderTime) {
		this.orderTime = orderTime;
	}
}
