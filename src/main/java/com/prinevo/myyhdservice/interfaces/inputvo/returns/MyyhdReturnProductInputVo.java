/*
 * Request object that adds an order code, an integer type and a calling-channel enum to the
 * inherited mobile input fields.
 */
package com.prinevo.myyhdservice.interfaces.inputvo.returns;

import com.prinevo.myyhdservice.interfaces.enums.invoker.InvokerSource;
import com.prinevo.myyhdservice.interfaces.mobile.inputvo.MyyhdMobileInputVo;

public class MyyhdReturnProductInputVo extends MyyhdMobileInputVo{
	private static final long serialVersionUID = 2555282515967209780L;

	private InvokerSource invokerSource ;
	
	//订单号
	String orderCode ;
	/**
	 * Like orderCode, this field has package access, not private, so same-package code can read it
	 * directly. As a primitive int it reads 0 until set, which cannot be told apart from an
	 * explicit 0.
	 */
	int type ;
	
	public InvokerSource getInvokerSource() {
		return invokerSource;
	}
	
	public String getOrderCode() {
		return orderCode;
	}

	public int getType() {
		return type;
	}

	public void setInvokerSource(InvokerSource invokerSource) {
		this.invokerSource = invokerSource;
	}
	
	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}

	public void setType(int type) {
		this.type = type;
	}
	
	
}
