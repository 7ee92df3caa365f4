/*
 * Order status header request built on MyyhdMobileInputVo, adding a Long order id and an
 * InvokerSource through plain accessors.
 */
package com.prinevo.myyhdservice.interfaces.inputvo.order;

import com.prinevo.myyhdservice.interfaces.enums.invoker.InvokerSource;
import com.prinevo.myyhdservice.interfaces.mobile.inputvo.MyyhdMobileInputVo;

public class MyyhdGetOrderStatusHeaderInputVo extends MyyhdMobileInputVo {
	private static final long serialVersionUID = -3694903383822182795L;
	/**
	 * Boxed Long, so an unset order id is null, unlike the primitive long ids in the rebuy and
	 * finish requests.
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
