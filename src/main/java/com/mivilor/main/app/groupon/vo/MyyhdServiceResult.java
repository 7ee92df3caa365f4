/*
 * Wraps a payload of any type R together with a ServiceResult status and an optional message. The
 * constructors set the status alone, the status and payload, or all three, and the no-argument one
 * leaves everything null for the setters to fill.
 */
package com.mivilor.main.app.groupon.vo;

import java.io.Serializable;
import com.prinevo.myyhdservice.interfaces.enums.ServiceResult;

/**
 * Serializes only when the object held in result is serializable at runtime, since result is
 * written as a plain field; otherwise writing throws NotSerializableException.
 */
public class MyyhdServiceResult<R> implements Serializable{

	private static final long serialVersionUID = 3037255277491164239L;
	
	private R result;
	private ServiceResult serviceResult;
	private String serviceResultMsg;
	
	public MyyhdServiceResult(){

	}

	public MyyhdServiceResult(ServiceResult serviceResult){
		this.serviceResult = serviceResult;
	}

	public MyyhdServiceResult(ServiceResult serviceResult, R result){
		this.serviceResult = serviceResult;
		this.result = result;
	}

	public MyyhdServiceResult(ServiceResult serviceResult, R result, String serviceResultMsg){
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
