/*
 * Generic serializable wrapper that pairs a ServiceResult status with an optional payload of type
 * R and an optional custom message. Both of() factories leave the message null, and the
 * one-argument factory also leaves the payload null.
 */
package com.mivilor.main.app.scan.vo;

import java.io.Serializable;

/**
 * 统一对外返回
 */
public class MyyhdServiceResult<R> implements Serializable{

	private static final long serialVersionUID = 3037255277491164239L;
	private ServiceResult serviceResult;
	private R result;
	private String serviceResultMsg;
	public MyyhdServiceResult(){}

	public MyyhdServiceResult(ServiceResult serviceResult){
		this.serviceResult = serviceResult;
	}
	
	public MyyhdServiceResult(ServiceResult serviceResult,R result){
		this.serviceResult = serviceResult;
		this.result = result;
	}
	
	public MyyhdServiceResult(ServiceResult serviceResult,R result, String serviceResultMsg){
		this.serviceResult = serviceResult;
		this.result = result;
		this.serviceResultMsg = serviceResultMsg;
	}

	public static <R> MyyhdServiceResult<R> of(ServiceResult serviceResult){
		return new MyyhdServiceResult<R>(serviceResult);
	}

	public static <R> MyyhdServiceResult<R> of(ServiceResult serviceResult,R result){
		return new MyyhdServiceResult<R>(serviceResult,result);
	}

	public R getResult() {
		return result;
	}

	public ServiceResult getServiceResult() {
		return serviceResult;
	}

	public String getServiceResultMsg() {
		// A blank message such as "  " counts as absent. The fallback joins the status code and
		// the status message with a colon, so code X with message Y gives "X:Y". It dereferences
		// serviceResult, so the status must be set before this is called.
		if(serviceResultMsg != null && !"".equals(serviceResultMsg.trim())){
			return serviceResultMsg;
		}
		return serviceResult.getCode() + ":" + serviceResult.getMessage();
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
