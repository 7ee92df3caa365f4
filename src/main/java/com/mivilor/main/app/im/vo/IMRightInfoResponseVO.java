/*
 * Holds a result code, a description and an error code with plain accessors, the same layout as
 * IMRedirectCSRResponseVO; the int fields read 0 when never set.
 */
package com.mivilor.main.app.im.vo;

import java.io.Serializable;

public class IMRightInfoResponseVO implements Serializable {

	private static final long serialVersionUID = 2795123087507289615L;

	private int result;
	private String desc;
	private int errorCode;

	public String getDesc() {
		return desc;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public int getResult() {
		return result;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	public void setResult(int result) {
		this.result = result;
	}

}
