/*
 * Reports return and exchange state for an order: six Boolean flags for combined, existing,
 * expired and allowed states plus two expiry messages.
 */
package com.prinevo.mobile.vo.my.goodReturn.out;

import java.io.Serializable;

public class MobileOutPutReturnSoVo implements Serializable {
	private static final long serialVersionUID = 1L;

	private Boolean canReAndChg;
	private Boolean existReturn;
	private Boolean returnExpired;
	private Boolean changeExpired;
	private Boolean canReturn;
	private Boolean canChange;
	private String changeExpiredMsg;
	private String returnExpiredMsg;

	/**
	 * These getters return boxed Boolean, so a flag never set comes back null and unboxing it in a
	 * condition throws NullPointerException.
	 */
	public Boolean isCanReAndChg() {
		return canReAndChg;
	}

	public Boolean isExistReturn() {
		return existReturn;
	}

	public Boolean isReturnExpired() {
		return returnExpired;
	}

	public Boolean isChangeExpired() {
		return changeExpired;
	}

	public Boolean isCanReturn() {
		return canReturn;
	}

	public Boolean isCanChange() {
		return canChange;
	}

	public String getChangeExpiredMsg() {
		return changeExpiredMsg;
	}

	public String getReturnExpiredMsg() {
		return returnExpiredMsg;
	}
}
