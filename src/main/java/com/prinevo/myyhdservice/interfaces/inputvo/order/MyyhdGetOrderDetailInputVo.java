/*
 * Order-detail request built on MyyhdMobileInputVo, adding a Long order id and an InvokerSource,
 * both stored as given.
 */
package com.prinevo.myyhdservice.interfaces.inputvo.order;

import com.prinevo.myyhdservice.interfaces.enums.invoker.InvokerSource;
import com.prinevo.myyhdservice.interfaces.mobile.inputvo.MyyhdMobileInputVo;

public class MyyhdGetOrderDetailInputVo extends MyyhdMobileInputVo {
	private static final long serialVersionUID = -2447491678434770306L;
	/**
	 * Boxed Long, so an order id left unset reads as null, not 0.
	 */
	private Long orderId;
	private InvokerSource invokerSource;

	public InvokerSource getInvokerSource() {
		return this.invokerSource;
	}

	public Long getOrderId() {
		return this.orderId;
	}

	public void setInvokerSource(InvokerSource invokerSource) {
		this.invokerSource = invokerSource;
	}

	public void setOrderId(Long orderId) {
		this.orderId = orderId;
	}
}
