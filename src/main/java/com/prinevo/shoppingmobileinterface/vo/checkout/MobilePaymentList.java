/*
 * Bundles the payment side of a checkout: the account balances, the coupons, the selected payment
 * and the list of online payment options.
 */
package com.prinevo.shoppingmobileinterface.vo.checkout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MobilePaymentList implements Serializable {
	private static final long serialVersionUID = -8588994710918277344L;
	private MobilePaymentAccount paymentAccount;
	private MobilePaymentCoupon paymentCoupon;//优惠卷
	private MobileSelectedPayment selectedPayment;
	
	/**
	 * Created empty and exposed only through getPayments, which returns the live list, so options
	 * are added in place. The other three fields start null.
	 */
	private List<MobilePaymentNetPay> payments = new ArrayList<MobilePaymentNetPay>();

	public MobilePaymentAccount getPaymentAccount() {
		return paymentAccount;
	}

	public MobilePaymentCoupon getPaymentCoupon() {
		return paymentCoupon;
	}

	public List<MobilePaymentNetPay> getPayments() {
		return payments;
	}

	public MobileSelectedPayment getSelectedPayment() {
		return selectedPayment;
	}

	public void setPaymentAccount(MobilePaymentAccount paymentAccount) {
		this.paymentAccount = paymentAccount;
	}

	public void setPaymentCoupon(MobilePaymentCoupon paymentCoupon) {
		this.paymentCoupon = paymentCoupon;
	}

	public void setSelectedPayment(MobileSelectedPayment selectedPayment) {
		this.selectedPayment = selectedPayment;
	}
}
