/*
 * Request built on MyyhdMobileInputVo that pairs a gateway id with an order id and an
 * InvokerSource, all set through plain accessors.
 */
package com.prinevo.myyhdservice.interfaces.inputvo.order;

import com.prinevo.myyhdservice.interfaces.enums.invoker.InvokerSource;
import com.prinevo.myyhdservice.interfaces.mobile.inputvo.MyyhdMobileInputVo;

public class MyyhdSaveGateWayToOrderResultInputVo extends MyyhdMobileInputVo {
	private static final long serialVersionUID = -7249536662022062613L;
	/**
	 * Both ids are primitive longs, so neither can be null and each reads as 0 until set.
	 */
	private long gateWayId;
	private long orderId;
	private InvokerSource invokerSource;

	public long getGateWayId() {
		return this.gateWayId;
	}

	public InvokerSource getInvokerSource() {
		return this.invokerSource;
	}

	public long getOrderId() {
		return this.orderId;
	}

	public void setGateWayId(long gateWayId) {
		this.gateWayId = gateWayId;
	}

	public void setInvokerSource(InvokerSource invokerSource) {
		this.invokerSource = invokerSource;
	}

	public void setOrderId(long orderId) {
		this.orderId = orderId;
	}
}
