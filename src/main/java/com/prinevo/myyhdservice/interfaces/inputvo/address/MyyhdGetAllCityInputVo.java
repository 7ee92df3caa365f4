/*
 * Extends MyyhdMobileInputVo with an InvokerSource and a provinceId, both null until set.
 */
package com.prinevo.myyhdservice.interfaces.inputvo.address;

import com.prinevo.myyhdservice.interfaces.enums.invoker.InvokerSource;
import com.prinevo.myyhdservice.interfaces.mobile.inputvo.MyyhdMobileInputVo;

/**
 * 获得对应省份所有城市入参对象
 */
public class MyyhdGetAllCityInputVo extends MyyhdMobileInputVo {

	private static final long serialVersionUID = -2005407573599875767L;
	private InvokerSource invokerSource;
	private Long provinceId;
	
	public InvokerSource getInvokerSource() {
		return invokerSource;
	}
	@Override
	public Long getProvinceId() {
		return provinceId;
	}
	public void setInvokerSource(InvokerSource invokerSource) {
		this.invokerSource = invokerSource;
	}
	/**
	 * Writes this class's field, so reads through either type see the value set here.
	 */
	@Override
	public void setProvinceId(Long provinceId) {
		this.provinceId = provinceId;
	}
	
}
