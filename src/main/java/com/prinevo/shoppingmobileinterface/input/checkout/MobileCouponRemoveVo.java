/*
 * Serializable input holding one coupon number string, stored as given through its only setter.
 */
package com.prinevo.shoppingmobileinterface.input.checkout;

import java.io.Serializable;

public class MobileCouponRemoveVo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String couponNumber;

	public void setCouponNumber(String couponNumber) {
		this.couponNumber = couponNumber;
	}
}
