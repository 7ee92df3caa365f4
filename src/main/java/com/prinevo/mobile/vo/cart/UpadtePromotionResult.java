/*
 * Serializable result of a cart promotion update, holding a result code and error text; this class
 * gives the code values no meaning and does not link the two fields.
 */
package com.prinevo.mobile.vo.cart;

import java.io.Serializable;

/**
 * 修改购物车商品活动信息结果对象
 * 
 *
 */
public class UpadtePromotionResult implements Serializable{
	private static final long serialVersionUID = -1713383502111538973L;
	private Integer resultCode;
	private String errorInfo;
	public String getErrorInfo() {
		return errorInfo;
	}
	public Integer getResultCode() {
		return resultCode;
	}
	public void setErrorInfo(String errorInfo) {
		this.errorInfo = errorInfo;
	}
	public void setResultCode(Integer resultCode) {
		this.resultCode = resultCode;
	}
}
