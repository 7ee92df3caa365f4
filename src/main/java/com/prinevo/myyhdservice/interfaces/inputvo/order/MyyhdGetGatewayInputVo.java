/*
 * Gateway request built on MyyhdMobileInputVo, adding an InvokerSource and an int gateway mode,
 * both set through plain accessors.
 */
package com.prinevo.myyhdservice.interfaces.inputvo.order;

import com.prinevo.myyhdservice.interfaces.enums.invoker.InvokerSource;
import com.prinevo.myyhdservice.interfaces.mobile.inputvo.MyyhdMobileInputVo;

public class MyyhdGetGatewayInputVo extends MyyhdMobileInputVo {
	private static final long serialVersionUID = -3492519272761769823L;
	private InvokerSource invokerSource;
	/**
	 * Primitive int, so it can never be null and reads as 0 when setGateWayMode was never called.
	 */
	private int gateWayMode;

	public int getGateWayMode() {
		return this.gateWayMode;
	}

	public InvokerSource getInvokerSource() {
		return this.invokerSource;
	}

	public void setGateWayMode(int gateWayMode) {
		this.gateWayMode = gateWayMode;
	}

	public void setInvokerSource(InvokerSource invokerSource) {
		this.invokerSource = invokerSource;
	}
}
