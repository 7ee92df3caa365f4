/*
 * Groups payment methods under a name, a description and an integer payment type. It only stores
 * values and returns them.
 */
package com.mivilor.main.app.pay.vo.output.checkout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 支付方式分组
 */
public class ShoppingPaymentMethodGroup implements Serializable {

	private static final long serialVersionUID = 4306478563946534089L;

	private String description;

	private String name;

	/**
	 * Starts as an empty list, so a new group can be filled through the getter. setPaymentMethods
	 * may still replace it with null.
	 */
	private List<ShoppingPaymentMethod> paymentMethods = new ArrayList<ShoppingPaymentMethod>();

	/**
	 * A primitive int, so it reads 0 until setPaymentType is called.
	 */
	private int paymentType;

	public String getDescription() {
		return description;
	}

	public String getName() {
		return name;
	}

	public List<ShoppingPaymentMethod> getPaymentMethods() {
		return paymentMethods;
	}

	public int getPaymentType() {
		return paymentType;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPaymentMethods(List<ShoppingPaymentMethod> paymentMethods) {
		this.paymentMethods = paymentMethods;
	}

	public void setPaymentType(int paymentType) {
		this.paymentType = paymentType;
	}
}
