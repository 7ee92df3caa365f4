/*
 * Login outcome: result code, a random value, a token and error text, each null when unset.
 */
package com.prinevo.mobile.vo.user;

import java.io.Serializable;

public class LoginResult implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer resultCode;
	private String random;
	private String token;
	private String errorInfo;

	public Integer getResultCode() {
		return resultCode;
	}

	public String getRandom() {
		return random;
	}

	public String getToken() {
		return token;
	}

	public String getErrorInfo() {
		return errorInfo;
	}
}
