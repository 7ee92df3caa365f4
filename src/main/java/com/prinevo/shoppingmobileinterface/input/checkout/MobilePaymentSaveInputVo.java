/*
 * Carries the chosen payment method id and gateway id, to save a payment choice at checkout.
 */
package com.prinevo.shoppingmobileinterface.input.checkout;

import com.prinevo.shoppingmobileinterface.input.ShoppingMobileInput;

public class MobilePaymentSaveInputVo extends ShoppingMobileInput {

	private static final long serialVersionUID = 1L;
	
	/** 支付方式ID */
	private long methodId;

	private long gatewayId;

	/**
	 * Both ids are primitive longs, so an unset gateway or method reads as 0.
	 */
	public long getGatewayId() {
		return gatewayId;
	}

	public long getMethodId() {
		return methodId;
	}

	public void setGatewayId(long gatewayId) {
		this.gatewayId = gatewayId;
	}

	public void setMethodId(long methodId) {
		this.methodId = methodId;
	}

}
