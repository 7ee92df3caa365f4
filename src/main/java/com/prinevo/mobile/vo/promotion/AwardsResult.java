/*
 * Serializable result holding a result code and error text, readable only through getters and
 * possibly null.
 */
package com.prinevo.mobile.vo.promotion;

import java.io.Serializable;

public class AwardsResult implements Serializable {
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
