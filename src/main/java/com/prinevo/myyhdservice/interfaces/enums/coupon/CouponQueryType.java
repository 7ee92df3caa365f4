/*
 * Coupon status filters with display labels and numeric codes 1 to 3, each one above its ordinal.
 */
package com.prinevo.myyhdservice.interfaces.enums.coupon;

/**
 * 优惠券类型
 */
public enum CouponQueryType {
	// 未使用 已使用 已过期
	UNUSED("未使用", 1), USED("已使用", 2), EXPIRED("已过期", 3); 

	private final String key;
	private final int value;

	private CouponQueryType(String _key, int _value) {
		this.key = _key;
		this.value = _value;
	}

	public final String getKey() {
		return key;
	}

	public final int getValue() {
		return value;
	}
}
