/*
 * Bundles what the payment step returns: account balances, coupon data, the selected payment and
 * the list of payment options. It only holds these parts; each is built elsewhere and attached
 * through a setter.
 */
package com.mivilor.main.app.nativecms.o2o.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 *<p>
 *订单支付信息列表 
 *
 */
public class ShoppingPaymentList implements Serializable {
	
	private static final long serialVersionUID = -8588994710918277344L;
	/**
	 * The three single parts stay null until their setters are called.
	 */
	private ShoppingPaymentAccount paymentAccount;
	private ShoppingPaymentCoupon paymentCoupon;
	private ShoppingSelectedPayment selectedPayment;
	/**
	 * Starts empty so getPayments is non-null on a fresh instance; setPayments may swap in another
	 * list, or null.
	 */
	private List<ShoppingPayment> payments  = new ArrayList<ShoppingPayment>();
	
	public ShoppingPaymentAccount getPaymentAccount() {
		return paymentAccount;
	}
	
	public ShoppingPaymentCoupon getPaymentCoupon() {
		return paymentCoupon;
	}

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

	public void setPayments(List<ShoppingPayment> payments) {
		this.payments = payments;
	}
	public void setSelectedPayment(ShoppingSelectedPayment selectedPayment) {
		this.selectedPayment = selectedPayment;
	}

}
