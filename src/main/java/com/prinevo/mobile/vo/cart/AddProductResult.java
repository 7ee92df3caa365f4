package com.prinevo.mobile.vo.cart;

import java.io.Serializable;

/**
 * 加入商品结果对象
 * 
 *
 */
public class AddProductResult implements Serializable{
	private static final long serialVersionUID = -6958126557597484320L;
	/**
	 * Boxed and null until set; compare with equals, not ==, because Integer identity is not kept
	 * for every value.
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
