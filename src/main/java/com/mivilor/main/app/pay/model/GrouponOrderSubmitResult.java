/*
 * Serializable result of submitting a group-buy order, carrying an order id, an error message and
 * a hasError flag.
 */
package com.mivilor.main.app.pay.model;

import java.io.Serializable;

/**
 * 
 * GrouponOrderSubmitResult 团购提交订单返回信息
 */
public class GrouponOrderSubmitResult implements Serializable {

	private static final long serialVersionUID = 5011459851109362164L;

	private Long orderId;

	private String errorInfo;

	/**
	 * Boolean.FALSE is unboxed into the primitive, so the flag starts false and can never be null.
	 */
	private boolean hasError = Boolean.FALSE;

	public String getErrorInfo() {
		return errorInfo;
	}

	public Long getOrderId() {
		return orderId;
	}

	/**
	 * Named isHasError, the boolean getter form for a property called hasError.
	 */
	public boolean isHasError() {
		return hasError;
	}

	public void setErrorInfo(String errorInfo) {
		this.errorInfo = errorInfo;
	}

	public void setHasError(boolean hasError) {
		this.hasError = hasError;
	}

	public void setOrderId(Long orderId) {
		this.orderId = orderId;
	}
}
