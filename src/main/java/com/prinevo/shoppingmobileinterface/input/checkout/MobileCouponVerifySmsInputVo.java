/*
 * Carries a coupon number and the code to verify it with, on top of the shared request fields.
 */
package com.prinevo.shoppingmobileinterface.input.checkout;

import com.prinevo.shoppingmobileinterface.input.ShoppingMobileInput;

public class MobileCouponVerifySmsInputVo  extends ShoppingMobileInput{

	private static final long serialVersionUID = 2987756790675702000L;
	
	/**优惠券号*/
	private String couponNumber;
	
	/**验证码*/
	private String vaildCode;

	
	public String getCouponNumber() {
		return couponNumber;
	}

	
	/**
	 * Both strings are returned as set, are null by default, and get no format or length check.
	 */
	public String getVaildCode() {
		return vaildCode;
	}

	
	public void setCouponNumber(String couponNumber) {
		this.couponNumber = couponNumber;
	}

	
	public void setVaildCode(String vaildCode) {
		this.vaildCode = vaildCode;
	}

	
	
}
