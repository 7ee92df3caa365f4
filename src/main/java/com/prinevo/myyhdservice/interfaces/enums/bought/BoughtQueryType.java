/*
 * Sort orders for bought-item queries, each with a display label and a numeric code from 0 to 2
 * that matches its ordinal.
 */
package com.prinevo.myyhdservice.interfaces.enums.bought;

public enum BoughtQueryType {
    DEFAULTSORT("默认排序", 0), 
    COUNTSORT("购买次数排序", 1),
    TIMESORT("购买时间排序", 2);
	
	private final String key;
	private final int value;

	private BoughtQueryType(String _key, int _value) {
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
