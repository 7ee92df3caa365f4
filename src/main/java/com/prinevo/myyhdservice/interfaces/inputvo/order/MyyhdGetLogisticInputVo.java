/*
 * Logistics request built on MyyhdMobileInputVo whose only added field is an InvokerSource, which
 * stays null until setInvokerSource runs.
 */
package com.prinevo.myyhdservice.interfaces.inputvo.order;

import com.prinevo.myyhdservice.interfaces.enums.invoker.InvokerSource;
import com.prinevo.myyhdservice.interfaces.mobile.inputvo.MyyhdMobileInputVo;

public class MyyhdGetLogisticInputVo extends MyyhdMobileInputVo {
	private static final long serialVersionUID = 8988016417997200673L;
	private InvokerSource invokerSource;

	public InvokerSource getInvokerSource() {
		return this.invokerSource;
	}

	public void setInvokerSource(InvokerSource invokerSource) {
		this.invokerSource = invokerSource;
	}
}
