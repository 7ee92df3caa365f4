/*
 * Mobile request that adds one value, the invoker source, to what MyyhdMobileInputVo supplies; a
 * caller sets it and readers get back the same reference.
 */
package com.prinevo.myyhdservice.interfaces.inputvo.myuser;

import com.prinevo.myyhdservice.interfaces.enums.invoker.InvokerSource;
import com.prinevo.myyhdservice.interfaces.mobile.inputvo.MyyhdMobileInputVo;

public class MyyhdGetMyPrinevoSessionUserInputVo extends MyyhdMobileInputVo {

	private static final long serialVersionUID = 2563464522002469346L;
	/**
	 * 调用来源
	 */
	private InvokerSource invokerSource;
	/**
	 * @return the invokerSource
	 */
	public InvokerSource getInvokerSource() {
		// Null until setInvokerSource is called, since the field has no default.
		return invokerSource;
	}
	/**
	 * @param invokerSource the invokerSource to set
	 */
	public void setInvokerSource(InvokerSource invokerSource) {
		this.invokerSource = invokerSource;
	}
	
}
