package com.prinevo.mobile.vo.cart;

import java.io.Serializable;

/**
 * 加入或删除赠品活动的结果对象
 * 
 *
 */
public class AddOrDeletePromotionResult implements Serializable{
	private static final long serialVersionUID = 6142359770616779574L;
	/**
	 * Boxed and null until set, so check for null before unboxing or comparing with ==.
	 */
	private Integer resultCode;
	/**
	 * Null unless a setter stored a message.
	 */
	private String errorInfo;
	/**
	 * @return the errorInfo
	 */
	public String getErrorInfo() {
		return errorInfo;
	}
	/**
	 * @return the resultCode
	 */
	public Integer getResultCode() {
		return resultCode;
	}
	/**
	 * @param errorInfo the errorInfo to set
	 */
	public void setErrorInfo(String errorInfo) {
		this.errorInfo = errorInfo;
	}
	/**
	 * @param resultCode the resultCode to set
	 */
	public void setResultCode(Integer resultCode) {
		this.resultCode = resultCode;
	}
	
	
}
