/*
 * Extends MyyhdMobileInputVo with a goodReciverId key and an InvokerSource; both are references,
 * so either stays null until set.
 */
package com.prinevo.myyhdservice.interfaces.inputvo.address;

import com.prinevo.myyhdservice.interfaces.enums.invoker.InvokerSource;
import com.prinevo.myyhdservice.interfaces.mobile.inputvo.MyyhdMobileInputVo;

/**
 * 删除地址入参
 */
public class MyyhdDelAddressInputVo extends MyyhdMobileInputVo {

	private static final long serialVersionUID = -8692098640325062080L;
	
	/**
	 * Boxed Long, so it is null when unset, and unboxing it to long then throws
	 * NullPointerException.
	 */
	private Long goodReciverId;
	private InvokerSource invokerSource;
	
	public Long getGoodReciverId() {
		return goodReciverId;
	}
	public InvokerSource getInvokerSource() {
		return invokerSource;
	}
	public void setGoodReciverId(Long goodReciverId) {
		this.goodReciverId = goodReciverId;
	}
	public void setInvokerSource(InvokerSource invokerSource) {
		this.invokerSource = invokerSource;
	}
	
}
