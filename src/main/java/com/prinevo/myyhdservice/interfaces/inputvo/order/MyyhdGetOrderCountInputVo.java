/*
 * Order-count request built on MyyhdMobileInputVo, adding an InvokerSource and an Integer order
 * range, both null until set.
 */
package com.prinevo.myyhdservice.interfaces.inputvo.order;

import com.prinevo.myyhdservice.interfaces.enums.invoker.InvokerSource;
import com.prinevo.myyhdservice.interfaces.mobile.inputvo.MyyhdMobileInputVo;

public class MyyhdGetOrderCountInputVo extends MyyhdMobileInputVo {
	private static final long serialVersionUID = 1943190890140565584L;
	private InvokerSource invokerSource;
	/**
	 * Boxed Integer, so an unset range is null rather than 0; the setter accepts any value without
	 * a range check.
	 */
	private Integer orderRange;

	public InvokerSource getInvokerSource() {
		return this.invokerSource;
	}

	public Integer getOrderRange() {
		return this.orderRange;
	}

	public void setInvokerSource(InvokerSource invokerSource) {
		this.invokerSource = invokerSource;
	}

	public void setOrderRange(Integer orderRange) {
		this.orderRange = orderRange;
	}
}
