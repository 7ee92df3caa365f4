/*
 * Lists six coupon-list sort orders, each pairing a Chinese label (key) with a numeric code
 * (value).
 */
package com.mivilor.main.app.mystore.coupon.model;

/***************************************************************************
  * 功能：优惠券列表排序枚举
  **************************************************************************/

public enum SequenceCondition {
	/**
	 * Codes run 1 to 6 in declaration order, so each value equals ordinal() + 1. Odd codes are
	 * ascending and even codes descending.
	 */
	BEGIN_TIME_ASC("开始时间升序",1),
	BEGIN_TIME_DESC("开始时间降序",2),
	CREAT_TIME_ASC("发放时间升序",3),
	CREAT_TIME_DESC("发放时间降序",4),
	EXPIRED_TIME_ASC("过期时间升序",5),
	EXPIRED_TIME_DESC("过期时间降序",6);
	
	private final String key;  
    private final int value;  
      
    private SequenceCondition(String key,int value) {  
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
