/*
 * Serializable reply object pairing an error text with an Integer result code; both fields are
 * nullable wrappers set and read directly, with no checking or default values.
 */
package com.mivilor.main.app.rock.vo.promotion;

import java.io.Serializable;

/**
 * 校验是否摇到奖品和优惠券
 */
public class CheckRockResultResult implements Serializable {

	private static final long serialVersionUID = 7669888096652638354L;
	

	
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
