/*
 * Reports whether a seckill applies and whether it can be taken, as boxed Boolean values that may
 * be null.
 */
package com.prinevo.mobile.vo.seckill;

import java.io.Serializable;

public class CheckSecKillResult implements Serializable {
	private static final long serialVersionUID = 1L;

	private Boolean ifSecKill;
	private Boolean canSecKill;

	public Boolean isIfSecKill() {
		return ifSecKill;
	}

	public Boolean isCanSecKill() {
		return canSecKill;
	}
}
