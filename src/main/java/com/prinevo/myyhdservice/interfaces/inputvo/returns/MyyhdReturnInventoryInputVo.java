/*
 * Request object that adds a return split-record ID (grfId) and a calling-channel enum to the
 * inherited mobile input fields. Accessors pass values through unchecked, so unset fields read
 * back as null.
 */
package com.prinevo.myyhdservice.interfaces.inputvo.returns;

import com.prinevo.myyhdservice.interfaces.enums.invoker.InvokerSource;
import com.prinevo.myyhdservice.interfaces.mobile.inputvo.MyyhdMobileInputVo;

public class MyyhdReturnInventoryInputVo extends MyyhdMobileInputVo {

	private static final long serialVersionUID = -5605369389235158390L;
	
	//渠道
	private InvokerSource invokerSource;
	//退货选择退货品退货拆分主表
	private Long grfId;
	public Long getGrfId() {
		return grfId;
	}

	public InvokerSource getInvokerSource() {
		return invokerSource;
	}

	public void setGrfId(Long grfId) {
		this.grfId = grfId;
	}

	public void setInvokerSource(InvokerSource invokerSource) {
		this.invokerSource = invokerSource;
	}
	
}
