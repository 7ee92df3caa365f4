/*
 * Reports the outcome of adding a coupon by activity id as a boxed result code and an error text.
 */
package com.prinevo.mobile.vo.coupon;

import java.io.Serializable;

public class AddCouponByActivityIdResult implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer resultCode;
	private String errorInfo;

	public Integer getResultCode() {
		return resultCode;
	}

	public String getErrorInfo() {
		return errorInfo;
	}
}
