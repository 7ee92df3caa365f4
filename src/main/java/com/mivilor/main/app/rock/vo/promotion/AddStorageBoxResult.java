/*
 * Serializable reply object holding an error message and an Integer result code; both start null
 * and are stored exactly as set, with no validation or defaults applied by the class.
 */
package com.mivilor.main.app.rock.vo.promotion;

import java.io.Serializable;

/**
 * 添加盒子后返回的结果集
 */
public class AddStorageBoxResult implements Serializable {

	private static final long serialVersionUID = -5782322850442133099L;
	
	
	private String errorInfo;
	
	private Integer resultCode;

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
