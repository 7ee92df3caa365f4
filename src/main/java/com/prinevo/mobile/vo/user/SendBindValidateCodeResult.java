/*
 * Holds the outcome of sending a bind validate code, with a setter and getter for both fields.
 */
package com.prinevo.mobile.vo.user;

import java.io.Serializable;

public class SendBindValidateCodeResult implements Serializable {
	private static final long serialVersionUID = 1L;

	private String errorInfo;
	/**
	 * Primitive int, so the code reads 0 until set.
	 */
	private int resultCode;

	public void setErrorInfo(String errorInfo) {
		this.errorInfo = errorInfo;
	}

	public String getErrorInfo() {
		return errorInfo;
	}

	public void setResultCode(int resultCode) {
		this.resultCode = resultCode;
	}

	public int getResultCode() {
		return resultCode;
	}
}
