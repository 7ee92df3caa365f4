/*
 * Order-finish request built on MyyhdMobileInputVo, adding an order id, an IP string and an
 * InvokerSource.
 */
package com.prinevo.myyhdservice.interfaces.inputvo.order;

import com.prinevo.myyhdservice.interfaces.enums.invoker.InvokerSource;
import com.prinevo.myyhdservice.interfaces.mobile.inputvo.MyyhdMobileInputVo;

public class MyyhdUpdateOrderFinishInputVo extends MyyhdMobileInputVo {
	private static final long serialVersionUID = -212650138589687150L;
	/**
	 * Primitive long, so an order id never set reads as 0 rather than null.
	 */
	private long orderId;
	/**
	 * Stored exactly as given; setIp does no format check, so any string or null is accepted.
	 */
	private String ip;
	private InvokerSource invokerSource;

	public InvokerSource getInvokerSource() {
		return this.invokerSource;
	}

	public String getIp() {
		return this.ip;
	}

	public long getOrderId() {
		return this.orderId;
	}

	public void setInvokerSource(InvokerSource invokerSource) {
		this.invokerSource = invokerSource;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public void setOrderId(long orderId) {
		this.orderId = orderId;
	}
}
