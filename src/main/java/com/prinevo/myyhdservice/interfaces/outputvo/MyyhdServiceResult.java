package com.prinevo.myyhdservice.interfaces.outputvo;

import com.prinevo.myyhdservice.interfaces.enums.ServiceResult;

import java.io.Serializable;

/**
 * 服务层返回结果对象
 * 
 *
 */
public class MyyhdServiceResult<R> implements Serializable{

	private static final long serialVersionUID = 3037255277491164239L;
	
	/** 服务结果状态 */
    private ServiceResult serviceResult;
    
	/** 返回结果，比如可以是实例化后的信息 */
    private R result;
    
    /**服务结果状态的描述*/
    private String serviceResultMsg;
    
    /**
	 * 构建一个新的实例 myyhd
	 * 
	 */
	public MyyhdServiceResult() {
		super();
	}
	
	/**
	 * 默认一个参数的情况
	 * @param serviceResult
	 */
	public MyyhdServiceResult(ServiceResult serviceResult) {
		this.serviceResult = serviceResult;
	}
	
	/**
	 * 默认两个参数的情况，
	 * @param serviceResult
	 * @param result
	 */
	public MyyhdServiceResult(ServiceResult serviceResult, R result) {
		this.serviceResult = serviceResult;
		this.result = result;
	}
	
	/**
	 * 默认三个参数的情况
	 * @param serviceResult
	 * @param result
	 * @param serviceResultMsg
	 */
	public MyyhdServiceResult(ServiceResult serviceResult, R result,
			String serviceResultMsg) {
		this.serviceResult = serviceResult;
		this.result = result;
		this.serviceResultMsg = serviceResultMsg;
	}

	/**
	 * @return the result
	 */
	public R getResult() {
		return result;
	}

	/**
	 * @return the serviceResult
	 */
	public ServiceResult getServiceResult() {
		return serviceResult;
	}
	
	/**
	 * 取构造信息，主要是异常描述信息
	 * @return ：如果有构造信息返回构造信息,如果没有则返回默认异常码
	 */
	public String getServiceResultMsg(){
		// A null, empty or whitespace-only message falls back to code and message from
		// serviceResult, joined by a colon; for example, code X and message Y give "X:Y". If
		// serviceResult is also null this throws NullPointerException, so an instance built with
		// the no-arg constructor needs setServiceResult before this is read.
		if(serviceResultMsg == null || "".equals(serviceResultMsg.trim())) {
			return (serviceResult.getCode() + ":" +serviceResult.getMessage());
		}
		return serviceResultMsg;
	}

	/**
	 * @param result the result to set
	 */
	public void setResult(R result) {
		this.result = result;
	}

	/**
	 * @param serviceResult the serviceResult to set
	 */
	public void setServiceResult(ServiceResult serviceResult) {
		this.serviceResult = serviceResult;
	}

	/**
	 * @param serviceResultMsg the serviceResultMsg to set
	 */
	public void setServiceResultMsg(String serviceResultMsg) {
		// Stored as given; whitespace-only text is kept but hidden by the getter's fallback.
		this.serviceResultMsg = serviceResultMsg;
	}

}
