/*
 * Pages or channels a point call came from, each with a display label and a numeric code 0 to 6 in
 * declaration order; UNKNOWNSOURCE is 0.
 */
package com.prinevo.myyhdservice.interfaces.enums.point;

public enum PointSourceType {
	//积分调用来源
	
	UNKNOWNSOURCE("未知来源", 0),FRONTMYYHDINDEXPAGE("我的一号店首页", 1),POINTINDEXPAGE("积分商城首页", 2), POINTWINPOINTPAGE("积分商城赚积分页", 3),WEIXINSOURCE("微信端", 4),MOBILECLIENT("掌上客户端", 5) ,VIPPAGESOURCE("VIP页面", 6);

	private final String key;
	private final int value;

	PointSourceType(String key, int value) {
		this.key = key;
		this.value = value;
	}

	public final String getKey() {
		return key;
	}

	public final int getValue() {
		return value;
	}
}
