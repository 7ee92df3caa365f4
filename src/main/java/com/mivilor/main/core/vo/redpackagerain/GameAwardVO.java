/*
 * A serializable award holding a Double couponAmout, an award name and an int award type. Only
 * getters are declared, and couponAmout may be null.
 */
package com.mivilor.main.core.vo.redpackagerain;

import java.io.Serializable;

public class GameAwardVO implements Serializable {
	private static final long serialVersionUID = 1L;

	private Double couponAmout;
	private String awardName;
	private int awardType;

	public Double getCouponAmout() {
		return couponAmout;
	}

	public String getAwardName() {
		return awardName;
	}

	public int getAwardType() {
		return awardType;
	}
}
