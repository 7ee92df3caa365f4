/*
 * Identifies the calling channel with a display label and a numeric code from 1 to 7, numbered in
 * declaration order.
 */
package com.prinevo.myyhdservice.interfaces.enums.invoker;

public enum InvokerSource {
	FRONTMYYHD("用户中心", 1), MOBILECLIENT("掌上客户端", 2), FRONTSHOPPING("购物流程", 3), FRONTDETAIL(
	"前台详情页", 4), TUANGOU("团购", 5), CMS("CMS", 6), SBY("sby好评有礼", 7);

	private final String key;
	private final int value;

	private InvokerSource(String _key, int _value) {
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
