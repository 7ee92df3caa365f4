/*
 * Sources that invoke point operations, each with a display label and a numeric code: shopping
 * flow 1, mobile client 2.
 */
package com.prinevo.myyhdservice.interfaces.enums.point;

public enum PointInvokerSource {
	//积分调用来源
	FRONTSHOPPING("购物流程", 1), MOBILECLIENT("掌上客户端", 2);
 

	private final String key;
	private final int value;
	private PointInvokerSource(String _key, int _value) {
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
