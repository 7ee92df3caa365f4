/*
 * Carries one soId and reports through verifySuccess whether it is positive.
 */
package com.prinevo.myyhdservice.interfaces.inputvo.point;

import java.io.Serializable;

/**
 * 用户积分积点相关入参信息.
 */
public class MyyhdPointCancelOrderInputVo implements Serializable {

	private static final long serialVersionUID = -7881309075634427251L;
	private long soId;

	public long getSoId() {
		return soId;
	}

	public void setSoId(long soId) {
		this.soId = soId;
	}

	/**
	 * Returns false for the unset default 0 or any negative value; 1 and above pass.
	 */
	public boolean verifySuccess() {
		boolean mark = true;
		if (this.soId <= 0) {
			mark = false;
		}
		return mark;
	}
}
