/*
 * Carries an order submit request whose one extra field is the rdCheck string, stored and returned
 * unchanged.
 */
package com.prinevo.shoppingmobileinterface.input.checkout;

import com.prinevo.shoppingmobileinterface.input.ShoppingMobileInput;

public class MobileOrderSubmitInputVo extends ShoppingMobileInput{

	private static final long serialVersionUID = 1L;
	
	/** 下单标志*/
	private String rdCheck;


	public String getRdCheck() {
		return rdCheck;
	}

	public void setRdCheck(String rdCheck) {
		this.rdCheck = rdCheck;
	}
}
