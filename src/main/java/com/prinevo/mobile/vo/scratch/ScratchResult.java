/*
 * Tells whether a scratch is allowed, whether it has been done, and its result type; all three are
 * boxed and may be null.
 */
package com.prinevo.mobile.vo.scratch;

import java.io.Serializable;

public class ScratchResult implements Serializable {
	private static final long serialVersionUID = 1L;

	private Boolean canScratch;
	private Boolean isScratch;
	private Integer resultType;

	public Boolean getCanScratch() {
		return canScratch;
	}

	public Boolean getIsScratch() {
		return isScratch;
	}

	public Integer getResultType() {
		return resultType;
	}
}
