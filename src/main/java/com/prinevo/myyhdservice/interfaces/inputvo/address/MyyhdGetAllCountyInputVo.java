/*
 * Extends MyyhdMobileInputVo with a cityId and an InvokerSource, both plain references with no
 * checks, so each is null until set.
 */
package com.prinevo.myyhdservice.interfaces.inputvo.address;

import com.prinevo.myyhdservice.interfaces.enums.invoker.InvokerSource;
import com.prinevo.myyhdservice.interfaces.mobile.inputvo.MyyhdMobileInputVo;

/**
 * 获得对应城市所有区入参对象
 */
public class MyyhdGetAllCountyInputVo extends MyyhdMobileInputVo {
	
	private static final long serialVersionUID = -2007524068814715321L;
	
	/**
	 * Boxed Long; unboxing a cityId that was never set throws NullPointerException.
	 */
	private Long cityId;
	private InvokerSource invokerSource;
	public Long getCityId() {
		return cityId;
	}
	public InvokerSource getInvokerSource() {
		return invokerSource;
	}
	public void setCityId(Long cityId) {
		this.cityId = cityId;
	}
	public void setInvokerSource(InvokerSource invokerSource) {
		this.invokerSource = invokerSource;
	}

}
