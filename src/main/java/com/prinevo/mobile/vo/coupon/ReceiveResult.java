/*
 * Carries a result text and a boxed result code, either of which reads null until filled.
 */
package com.prinevo.mobile.vo.coupon;

import java.io.Serializable;

public class ReceiveResult implements Serializable {
	private static final long serialVersionUID = 1L;

	private String resultInfo;
	private Integer resultCode;

	public String getResultInfo() {
		return resultInfo;
	}

	public Integer getResultCode() {
		return resultCode;
	}
}
