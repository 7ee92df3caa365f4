/*
 * Extends the mobile input base with a caller source and a last request time for a new-coupon
 * count request; both are nullable and stored without checks.
 */
package com.prinevo.myyhdservice.interfaces.inputvo.coupon;

import com.prinevo.myyhdservice.interfaces.enums.invoker.InvokerSource;
import com.prinevo.myyhdservice.interfaces.mobile.inputvo.MyyhdMobileInputVo;

public class MyyhdNewCouponCountInputVo extends MyyhdMobileInputVo {
	private static final long serialVersionUID = -7734375485262477404L;
	private InvokerSource invokerSource;
	/**
	 * Kept as a Long, so it can be null when the caller never set it.
	 */
	private Long lastRequestTime;

	public InvokerSource getInvokerSource() {
		return invokerSource;
	}

	public Long getLastRequestTime() {
		return lastRequestTime;
	}

	public void setInvokerSource(InvokerSource invokerSource) {
		this.invokerSource = invokerSource;
	}

	public void setLastRequestTime(Long lastRequestTime) {
		this.lastRequestTime = lastRequestTime;
	}

}
