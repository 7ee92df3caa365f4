/*
 * Request object that adds an order ID and a calling-channel enum to the inherited mobile input
 * fields, with pass-through accessors and no checks.
 */
package com.prinevo.myyhdservice.interfaces.inputvo.returns;

import com.prinevo.myyhdservice.interfaces.enums.invoker.InvokerSource;
import com.prinevo.myyhdservice.interfaces.mobile.inputvo.MyyhdMobileInputVo;

public class MyyhdReturnInputVo extends MyyhdMobileInputVo {

	private static final long serialVersionUID = 8523422686289791489L;

	/**
	 * Has no comment of its own and stays null until its setter is called.
	 */
	private InvokerSource invokerSource;
	 
	// 订单ID
	private Long orderId;

	public InvokerSource getInvokerSource() {
		return invokerSource;
	}

	public Long getOrderId() {
		return orderId;
	}

	public void setInvokerSource(InvokerSource invokerSource) {
		this.invokerSource = invokerSource;
	}

	public void setOrderId(Long orderId) {
		this.orderId = orderId;
	}
	
}
