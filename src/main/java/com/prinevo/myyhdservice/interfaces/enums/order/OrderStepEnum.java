/*
 * Order step types pairing a numeric type with a description; getType() exposes the type, which is
 * 94 here.
 */
package com.prinevo.myyhdservice.interfaces.enums.order;

public enum OrderStepEnum {
	//其他(94)
	REFUND_END_OTHERS(94,"退回到您所支付的账户");

	private final int type;
	private final String Description;

	// 构造函数，枚举类型只能为私有
	private OrderStepEnum(int _type ,String _desc) {
		this.type =_type;
		this.Description = _desc;
	}

	public final int getType() {
		return type;
	}
}
