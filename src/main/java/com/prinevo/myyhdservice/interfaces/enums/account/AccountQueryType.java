/*
 * Account query filters pairing a display label with a numeric code; ALL carries -1.
 */
package com.prinevo.myyhdservice.interfaces.enums.account;

public enum AccountQueryType {
	ALL("全部", -1), 
	DEPOSIT("存入", 1), 
	EXPENSES("支出", 0),
	/**
	 * Codes are not in declaration order, so use getValue(), not ordinal().
	 */
	DEFORST("解冻", 3),
	FOSRT("冻结", 2);
	
	private final String key;
	private final int value;

	private AccountQueryType(String _key, int _value) {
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
