package com.prinevo.myyhdservice.interfaces.outputvo.coupon;

import java.io.Serializable;

public class MyyhdNewCouponCountVo implements Serializable{
	private static final long serialVersionUID = 1245055068371056426L;
	
	private String couponInfo;
	/**
	 * A primitive int, so an unset count reads 0 rather than null; nothing here ties it to
	 * couponInfo.
	 */
	private int couponCount;
	/**
	 * @return the couponInfo
	 */
	public String getCouponInfo() {
		return couponInfo;
	}
	/**
	 * @return the couponCount
	 */
	public int getCouponCount() {
		return couponCount;
	}
	/**
	 * @param couponInfo the couponInfo to set
	 */
	public void setCouponInfo(String couponInfo) {
		this.couponInfo = couponInfo;
	}
	/**
	 * @param couponCount the couponCount to set
	 */
	public void setCouponCount(int couponCount) {
		this.couponCount = couponCount;
	}
}
