/*
 * Groups payment methods under a name, a description and an int payment type for display.
 */
package com.prinevo.shoppingmobileinterface.vo.checkout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MobilePaymentMethodGroup implements Serializable {

	private static final long serialVersionUID = 4306478563946534089L;
	private String description;
	private String name;
	/**
	 * Starts as an empty list, but setPaymentMethods replaces it with whatever is passed, so after
	 * a set it is non-null only if the caller passed a list.
	 */
	private List<MobilePaymentMethod> paymentMethods = new ArrayList<MobilePaymentMethod>();
	private int paymentType;

	public String getDescription() {
		return description;
	}

	public String getName() {
		return name;
	}

	public List<MobilePaymentMethod> getPaymentMethods() {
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

	public void setPaymentMethods(List<MobilePaymentMethod> paymentMethods) {
		this.paymentMethods = paymentMethods;
	}

	public void setPaymentType(int paymentType) {
		this.paymentType = paymentType;
	}

}
