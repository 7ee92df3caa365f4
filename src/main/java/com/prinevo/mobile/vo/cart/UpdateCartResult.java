package com.prinevo.mobile.vo.cart;

import java.io.Serializable;

/**
 * 修改购物车商品结果对象
 * 
 *
 */
public class UpdateCartResult implements Serializable{
	private static final long serialVersionUID = -4877512795571771927L;
	/**
	 * Boxed and null until set, so check for null before unboxing.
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
