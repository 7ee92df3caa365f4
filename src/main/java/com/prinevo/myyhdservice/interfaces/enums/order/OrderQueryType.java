/*
 * Order list filters, each with a display label and a numeric code; ALL is 0, and codes 0 to 7
 * match declaration order.
 */
package com.prinevo.myyhdservice.interfaces.enums.order;

public enum OrderQueryType {
    ALL("全部", 0), 
    AWAIT_PAY("待支付", 1),
    AWAIT_RECEIVE("待收货", 2),
    AWAIT_COMMENT("待评论", 3), 
    CANCEL("取消", 4), 
    FINISH("完成", 5),
    AWAIT_SEND("待发货", 6),
    SEND("已发货", 7);
	
	private final String key;
	private final int value;

	private OrderQueryType(String _key, int _value) {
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
