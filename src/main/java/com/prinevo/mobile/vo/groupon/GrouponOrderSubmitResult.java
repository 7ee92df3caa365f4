/*
 * Read-only result of an error flag, error text and order id; isHasError makes the bean property
 * name hasError.
 */
package com.prinevo.mobile.vo.groupon;

import java.io.Serializable;

public class GrouponOrderSubmitResult implements Serializable {
	private static final long serialVersionUID = 1L;

	private boolean hasError;
	private String errorInfo;
	private Long orderId;

	public boolean isHasError() {
		return hasError;
	}

	public String getErrorInfo() {
		return errorInfo;
	}

	public Long getOrderId() {
		return orderId;
	}
}
