/*
 * Result of sending a valid code: an int result code, which reads 0 when unset, plus error text.
 */
package com.prinevo.mobile.vo.order;

import java.io.Serializable;

public class SendValidCodeResult implements Serializable {
	private static final long serialVersionUID = 1L;

	private int resultCode;
	private String errorInfo;

	public int getResultCode() {
		return resultCode;
	}

	public String getErrorInfo() {
		return errorInfo;
	}
}
