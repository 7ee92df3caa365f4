/*
 * Serializable wrapper that pairs a typed result with a ServiceResult status and an optional
 * message. The constructors set the status alone, the status plus the result, or all three, and
 * leave the remaining fields null.
 */
package com.mivilor.main.app.cart.vo;

import java.io.Serializable;

public class MyyhdServiceResult<R> implements Serializable {
	private static final long serialVersionUID = 3037255277491164239L;
	private R result;
	private ServiceResult serviceResult;

	/**
	 * Set through its setter or the three-argument constructor, but this class has no getter for
	 * it.
	 */
	private String serviceResultMsg;

	public MyyhdServiceResult() {

	}

	public MyyhdServiceResult(final ServiceResult serviceResult) {
		super();
		this.serviceResult = serviceResult;
	}

	public MyyhdServiceResult(final ServiceResult serviceResult, final R result) {
		super();
		this.serviceResult = serviceResult;
		this.result = result;
	}

	public MyyhdServiceResult(final ServiceResult serviceResult,
			final R result, final String serviceResultMsg) {
		super();
		this.serviceResult = serviceResult;
		this.result = result;
		this.serviceResultMsg = serviceResultMsg;
	}

	public R getResult() {
		return result;
	}

	public ServiceResult getServiceResult() {
		return serviceResult;
	}

	public void setResult(final R result) {
		this.result = result;
	}

	public void setServiceResult(final ServiceResult serviceResult) {
		this.serviceResult = serviceResult;
	}

	public void setServiceResultMsg(final String serviceResultMsg) {
		this.serviceResultMsg = serviceResultMsg;
	}

}
