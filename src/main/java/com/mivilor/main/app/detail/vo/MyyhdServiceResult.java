/*
 * Generic, serializable envelope that pairs a ServiceResult with a payload of type R and an
 * optional message. The constructors fill one, two or all three of these, and whatever a
 * constructor leaves out stays null until its setter is called.
 */
package com.mivilor.main.app.detail.vo;

import java.io.Serializable;

public class MyyhdServiceResult<R> implements Serializable {
	private static final long serialVersionUID = 3037255277491164239L;

	private ServiceResult serviceResult;

	/**
	 * A non-null result whose class is not Serializable makes serializing the envelope throw
	 * NotSerializableException.
	 */
	private R result;

	private String serviceResultMsg;
	
	public MyyhdServiceResult() {
	}

	public MyyhdServiceResult(ServiceResult serviceResult) {
		this.serviceResult = serviceResult;
	}

	public MyyhdServiceResult(ServiceResult serviceResult, R result) {
		this.serviceResult = serviceResult;
		this.result = result;
	}
	public MyyhdServiceResult(ServiceResult serviceResult, R result,String msg) {
		this.serviceResult = serviceResult;
		this.result = result;
		this.serviceResultMsg=msg;
	}
	public R getResult() {
		return result;
	}

	public ServiceResult getServiceResult() {
		return serviceResult;
	}

	public void setResult(R result) {
		this.result = result;
	}

	public void setServiceResult(ServiceResult serviceResult) {
		this.serviceResult = serviceResult;
	}

	public void setServiceResultMsg(String serviceResultMsg) {
		this.serviceResultMsg = serviceResultMsg;
	}

}
