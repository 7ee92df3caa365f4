/*
 * Holds the answer to a login check: a result code with description and error code, the online
 * flag, a session token and the string cip.
 */
package com.mivilor.main.app.im.vo;

import java.io.Serializable;

public class CheckLoginVO implements Serializable{
	/**
	 * Explicit serialization id; changing it breaks reading of previously serialized instances.
	 */
	private static final long serialVersionUID = -2924718390427048676L;
	
	private int result;
	private String desc;
	private boolean isOnline;
	private String sut;// 会话Token
	private String cip;
	private int errorCode;
	public String getCip() {
		return cip;
	}
	public String getDesc() {
		return desc;
	}
	public int getErrorCode() {
		return errorCode;
	}
	public int getResult() {
		return result;
	}
	public String getSut() {
		return sut;
	}
	/**
	 * Exposes the field as the bean property online.
	 */
	public boolean isOnline() {
		return isOnline;
	}
	public void setCip(String cip) {
		this.cip = cip;
	}
	public void setDesc(String desc) {
		this.desc = desc;
	}
	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}
	public void setOnline(boolean isOnline) {
		this.isOnline = isOnline;
	}
	public void setResult(int result) {
		this.result = result;
	}
	public void setSut(String sut) {
		this.sut = sut;
	}
}
