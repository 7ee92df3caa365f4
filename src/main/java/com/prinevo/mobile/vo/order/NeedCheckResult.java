/*
 * Pairs a primitive result code, 0 when unset, with a mobile number string.
 */
package com.prinevo.mobile.vo.order;

import java.io.Serializable;

public class NeedCheckResult implements Serializable {
	private static final long serialVersionUID = 1L;

	private int resultCode;
	private String mobile;

	public int getResultCode() {
		return resultCode;
	}

	public String getMobile() {
		return mobile;
	}
}
