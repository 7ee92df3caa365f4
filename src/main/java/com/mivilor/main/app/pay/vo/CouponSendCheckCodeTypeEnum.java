/*
 * Pairs each verification-code purpose with the string value that getType returns.
 */
package com.mivilor.main.app.pay.vo;

public enum CouponSendCheckCodeTypeEnum {
	PHONE_ACCOUNT_BIND("accountBind"), PHONE_GET_COUPON("getCoupon");
	private String type;

	private CouponSendCheckCodeTypeEnum(String type) {
		this.type = type;
	}

	public final String getType() {
		return type;
	}
}
