/*
 * Serializable reply object with an error message and an Integer result code; nothing here fills
 * or checks either field, so callers see null until a setter has run.
 */
package com.mivilor.main.app.rock.vo.promotion;

import java.io.Serializable;

/**
 * 点击领取奖励返回的结果集
 */
public class AwardsResult implements Serializable {

	private static final long serialVersionUID = -3007528063782622125L;

	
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
