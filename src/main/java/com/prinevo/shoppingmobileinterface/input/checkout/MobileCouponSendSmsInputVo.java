/*
 * Serializable input holding one type string, stored as given through its only setter.
 */
package com.prinevo.shoppingmobileinterface.input.checkout;

import java.io.Serializable;

public class MobileCouponSendSmsInputVo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String type;

	public void setType(String type) {
		this.type = type;
	}
}
