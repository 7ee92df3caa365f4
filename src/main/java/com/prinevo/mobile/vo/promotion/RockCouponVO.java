/*
 * Serializable pairing of an activity id with a coupon; both fields are exposed only through
 * getters and may be null.
 */
package com.prinevo.mobile.vo.promotion;

import com.prinevo.mobile.vo.coupon.CouponVO;
import java.io.Serializable;

public class RockCouponVO implements Serializable {
	private static final long serialVersionUID = 1L;

	private Long activityId;
	private CouponVO couponVO;

	public Long getActivityId() {
		return activityId;
	}

	public CouponVO getCouponVO() {
		return couponVO;
	}
}
