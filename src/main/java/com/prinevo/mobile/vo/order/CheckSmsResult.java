/*
 * Wraps one boxed result code, which reads null when not filled.
 */
package com.prinevo.mobile.vo.order;

import java.io.Serializable;

public class CheckSmsResult implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer resultCode;

	public Integer getResultCode() {
		return resultCode;
	}
}
