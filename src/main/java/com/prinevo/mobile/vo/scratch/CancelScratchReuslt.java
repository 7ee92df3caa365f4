/*
 * Holds only the result code of a scratch cancel, null when unset.
 */
package com.prinevo.mobile.vo.scratch;

import java.io.Serializable;

public class CancelScratchReuslt implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer cancelRusultCode;

	public Integer getCancelRusultCode() {
		return cancelRusultCode;
	}
}
