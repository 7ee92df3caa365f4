/*
 * User-info operations for point handling, each with a display label and a code from 1 to 3:
 * activate email, write email, complete profile.
 */
package com.prinevo.myyhdservice.interfaces.enums.point;

public enum PointUserInfoOperator {
	ACTIVEEMAIL("激活邮箱", 1), WRITEEMAIL("填写邮箱", 2), COMPLETEUSERINFO(
			"完善个人信息", 3);
	
	private final String key;
	private final int value;

	private PointUserInfoOperator(String _key, int _value) {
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
