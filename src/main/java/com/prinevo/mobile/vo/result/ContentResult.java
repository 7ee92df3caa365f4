/*
 * Pairs a nullable result code with an info text describing the result.
 */
package com.prinevo.mobile.vo.result;

import java.io.Serializable;

public class ContentResult implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer resultCode;
	private String resultInfo;

	public Integer getResultCode() {
		return resultCode;
	}

	public String getResultInfo() {
		return resultInfo;
	}
}
