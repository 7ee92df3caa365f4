/*
 * Rebuy request built on MyyhdMobileInputVo, adding an order id and an InvokerSource.
 */
package com.prinevo.myyhdservice.interfaces.inputvo.order;

import com.prinevo.myyhdservice.interfaces.enums.invoker.InvokerSource;
import com.prinevo.myyhdservice.interfaces.mobile.inputvo.MyyhdMobileInputVo;

public class MyyhdRebuyOrderInputVo extends MyyhdMobileInputVo {
	private static final long serialVersionUID = -5311060210353828708L;
	/**
	 * Primitive long, so the id can never be null and reads as 0 if setOrderId was never called.
	 */
	private long orderId;
	private InvokerSource invokerSource;

	public InvokerSource getInvokerSource() {
		return this.invokerSource;
	}

	public long getOrderId() {
		return this.orderId;
	}

	public void setInvokerSource(InvokerSource invokerSource) {
		this.invokerSource = invokerSource;
	}

	public void setOrderId(long orderId) {
		this.orderId = orderId;
	}
}
