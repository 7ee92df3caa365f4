/*
 * Holds the payment data for a checkout: an account, a coupon, a privilege and a selected payment,
 * plus a list of payment entries. It has no logic of its own. Callers fill it through the setters
 * and read it back through the getters.
 */
package com.mivilor.main.app.pay.vo.output.checkout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShoppingPaymentList implements Serializable {

	private static final long serialVersionUID = -8588994710918277344L;

	private ShoppingPaymentAccount paymentAccount;

	private ShoppingPaymentCoupon paymentCoupon;

	private ShoppingPaymentPrivilege paymentPrivilege;

	private ShoppingSelectedPayment selectedPayment;

	/**
	 * Starts as an empty ArrayList, so a new object never returns null from getPayments.
	 * setPayments can still replace it with any list, including null.
	 */
	private List<ShoppingPayment> payments = new ArrayList<ShoppingPayment>();

	public ShoppingPaymentAccount getPaymentAccount() {
		return paymentAccount;
	}

	public ShoppingPaymentCoupon getPaymentCoupon() {
		return paymentCoupon;
	}

	public ShoppingPaymentPrivilege getPaymentPrivilege() {
		return paymentPrivilege;
	}

	/**
	 * Returns the stored list itself, not a copy, so callers that add to it change this object.
	 */
	public List<ShoppingPayment> getPayments() {
		return payments;
	}

	public ShoppingSelectedPayment getSelectedPayment() {
		return selectedPayment;
	}

	public void setPaymentAccount(ShoppingPaymentAccount paymentAccount) {
		this.paymentAccount = paymentAccount;
	}

	public void setPaymentCoupon(ShoppingPaymentCoupon paymentCoupon) {
		this.paymentCoupon = paymentCoupon;
	}

	public void setPaymentPrivilege(ShoppingPaymentPrivilege paymentPrivilege) {
		this.paymentPrivilege = paymentPrivilege;
	}

	public void setPayments(List<ShoppingPayment> payments) {
		this.payments = payments;
	}

	public void setSelectedPayment(ShoppingSelectedPayment selectedPayment) {
		this.selectedPayment = selectedPayment;
	}

}
