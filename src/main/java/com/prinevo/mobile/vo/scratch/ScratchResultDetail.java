/*
 * Details a scratch outcome: a description and result type, plus a coupon activity and a rebate
 * amount, any of which may be null.
 */
package com.prinevo.mobile.vo.scratch;

import com.prinevo.mobile.vo.coupon.CouponActivityVO;
import java.io.Serializable;

public class ScratchResultDetail implements Serializable {
	private static final long serialVersionUID = 1L;

	private String scratchResultDesc;
	private Integer resultType;
	private CouponActivityVO couponActivityVO;
	/**
	 * Rebate as a boxed Double, so null is possible.
	 */
	private Double rebatesAccount;

	public String getScratchResultDesc() {
		return scratchResultDesc;
	}

	public Integer getResultType() {
		return resultType;
	}

	public CouponActivityVO getCouponActivityVO() {
		return couponActivityVO;
	}

	public Double getRebatesAccount() {
		return rebatesAccount;
	}
}
