/*
 * Generic serializable wrapper pairing a result value of type R with a ServiceResult status and an
 * optional supplementary message. Instances come from the constructors or the of factories, which
 * never set the message, and getServiceResultMsg falls back to the status code and text when no
 * message was given.
 */
package com.mivilor.main.app.im.vo;

import java.io.Serializable;

/**
 * 用来封装编码与消息
 * 
 */
public class MyyhdServiceResult<R> implements Serializable {

	private static final long serialVersionUID = 3037255277491164239L;

	/** 结果 */
	private R result;
	
	/** 业务返回信息 .code 返回编码，如：成功、登陆失败、拍码失败 */
	private ServiceResult serviceResult;

	/** 对ServiceResult的补充 */
	private String serviceResultMsg;
	
	/**
	 * Leaves all three fields null, so getServiceResultMsg throws NullPointerException unless
	 * serviceResult is set first.
	 */
	public MyyhdServiceResult() {
		
	}
	
	public MyyhdServiceResult(ServiceResult serviceResult) {
		this.serviceResult = serviceResult;
	}
	
	public MyyhdServiceResult(ServiceResult serviceResult, R result) {
		this.serviceResult = serviceResult;
		this.result = result;
	}
	
	public MyyhdServiceResult(ServiceResult serviceResult, R result, String serviceResultMsg) {
		this.serviceResult = serviceResult;
		this.result = result;
		this.serviceResultMsg = serviceResultMsg;
	}
	
	// ============================== methods ========================================
	public static <R> MyyhdServiceResult<R> of(ServiceResult serviceResult) {
		return new MyyhdServiceResult<R>(serviceResult);
	}
	
	public static <R> MyyhdServiceResult<R> of(ServiceResult serviceResult, R result) {
		return new MyyhdServiceResult<R>(serviceResult, result);
	}
	
	// ============================== setter/getter ==================================
	
	public R getResult() {
		return result;
	}

	public ServiceResult getServiceResult() {
		return serviceResult;
	}

	public String getServiceResultMsg() {
		// A null or whitespace-only message, e.g. "  ", is replaced by code + ":" + message from
		// serviceResult; a non-blank message is returned untrimmed.
		return (serviceResultMsg == null || "".equals(serviceResultMsg.trim())) ? serviceResult.getCode() + ":"
				+ serviceResult.getMessage() : serviceResultMsg;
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
