/*
 * Coupon query states, each with a label and an integer code. get maps a code back to its
 * constant.
 */
package com.mivilor.main.app.mystore.coupon.model;

public enum CouponQueryType {
	UNUSED("未使用", 0), USED("已使用", 1), CANCEL("已作废", 2), EXPIRED("已过期", -1);
	private final String key;
	private final int value;

	private CouponQueryType(String key, int value) {
		this.key = key;
		this.value = value;
	}

	/**
	 * Linear search over values(); any code not listed, for example 3, gives null.
	 */
	public static CouponQueryType get(int value) {
		for (CouponQueryType type : CouponQueryType.values()) {
			if (type.getValue() == value) {
				return type;
			}
		}
		return null;
	}

	public final String getKey() {
		return key;
	}

	public final int getValue() {
		return value;
	}
}
