/*
 * Serializable holder for an invoice receiver's name, address, phone, email, mobile number and
 * post code. Each field has a setter, and only name and address also have getters. Every value is
 * a plain string stored exactly as passed, with no checks or trimming, so null and empty strings
 * pass straight through.
 */
package com.prinevo.shoppingmobileinterface.vo.checkout;

import java.io.Serializable;

public class MobileInvoiceReceiver implements Serializable {
	private static final long serialVersionUID = 1L;

	private String receiverName;
	private String receiverAddress;
	private String receiverPhone;
	private String receiverEmail;
	private String receiverMobile;
	private String receiverPostCode;

	public String getReceiverName() {
		return receiverName;
	}

	public void setReceiverName(String receiverName) {
		this.receiverName = receiverName;
	}

	public String getReceiverAddress() {
		return receiverAddress;
	}

	public void setReceiverAddress(String receiverAddress) {
		this.receiverAddress = receiverAddress;
	}

	/**
	 * Like the setters above, these store the value unchecked; passing null clears the field.
	 */
	public void setReceiverPhone(String receiverPhone) {
		this.receiverPhone = receiverPhone;
	}

	public void setReceiverEmail(String receiverEmail) {
		this.receiverEmail = receiverEmail;
	}

	public void setReceiverMobile(String receiverMobile) {
		this.receiverMobile = receiverMobile;
	}

	public void setReceiverPostCode(String receiverPostCode) {
		this.receiverPostCode = receiverPostCode;
	}
}
