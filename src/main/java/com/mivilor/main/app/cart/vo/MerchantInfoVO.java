/*
 * Serializable holder for a merchant's name and its freight, shipping and payment texts. Each
 * field starts as an empty string rather than null, so a getter returns "" until its setter runs.
 * A setter can still store null.
 */
package com.mivilor.main.app.cart.vo;

import java.io.Serializable;

public class MerchantInfoVO implements Serializable {
	private static final long serialVersionUID = 3969325764017306633L;
	/**
	 * Java serialization records fields by name, so renaming this capitalized field changes the
	 * serialized form.
	 */
	private String MerchantName = "";
	private String freightInformation = "";
	private String shippingMethod = "";
	private String paymentMethod = "";

	public MerchantInfoVO() {

	}

	public String getFreightInformation() {
		return freightInformation;
	}

	public String getMerchantName() {
		return MerchantName;
	}

	public String getPaymentMethod() {
		return paymentMethod;
	}

	public String getShippingMethod() {
		return shippingMethod;
	}

	public void setFreightInformation(final String freightInformation) {
		this.freightInformation = freightInformation;
	}

	public void setMerchantName(final String merchantName) {
		this.MerchantName = merchantName;
	}

	public void setPaymentMethod(final String paymentMethod) {
		this.paymentMethod = paymentMethod;
	}

	public void setShippingMethod(final String shippingMethod) {
		this.shippingMethod = shippingMethod;
	}

}
