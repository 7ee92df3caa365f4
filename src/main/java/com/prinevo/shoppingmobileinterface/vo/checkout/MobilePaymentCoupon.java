/*
 * Carries the coupon groups offered at checkout and a count of usable coupons. The group list
 * starts null while the count starts at 0, and the two are set separately, so neither is derived
 * from the other.
 */
package com.prinevo.shoppingmobileinterface.vo.checkout;

import java.io.Serializable;
import java.util.List;

public class MobilePaymentCoupon implements Serializable {
	private static final long serialVersionUID = 1L;
	private List<MobileCouponGroup> couponGroups;
	private int useableCouponNum = 0;

	public List<MobileCouponGroup> getCouponGroups() {
		return couponGroups;
	}

	public int getUseableCouponNum() {
		return useableCouponNum;
	}

	public void setCouponGroups(List<MobileCouponGroup> couponGroups) {
		this.couponGroups = couponGroups;
	}
	public void setUseableCouponNum(int useableCouponNum) {
		this.useableCouponNum = useableCouponNum;
	}
}
