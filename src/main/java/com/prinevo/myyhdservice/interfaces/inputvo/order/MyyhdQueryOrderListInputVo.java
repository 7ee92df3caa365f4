/*
 * Order list request built on MyyhdMobileInputVo, adding paging values, an order range, a type
 * code and an InvokerSource, each stored and returned unchanged by its accessors.
 */
package com.prinevo.myyhdservice.interfaces.inputvo.order;

import com.prinevo.myyhdservice.interfaces.enums.invoker.InvokerSource;
import com.prinevo.myyhdservice.interfaces.mobile.inputvo.MyyhdMobileInputVo;

public class MyyhdQueryOrderListInputVo extends MyyhdMobileInputVo {
	private static final long serialVersionUID = -2651807414690491022L;
	/**
	 * Paging values are boxed Integers, so unset ones are null; no bounds check is made here on
	 * page number or size.
	 */
	private Integer currentPage;
	private InvokerSource invokerSource;
	private Integer orderRange;
	private Integer pageSize;
	/**
	 * Boxed Integer, so the type stays null until setType is called.
	 */
	private Integer type;

	public Integer getCurrentPage() {
		return this.currentPage;
	}

	public InvokerSource getInvokerSource() {
		return this.invokerSource;
	}

	public Integer getOrderRange() {
		return this.orderRange;
	}

	public Integer getPageSize() {
		return this.pageSize;
	}

	public Integer getType() {
		return this.type;
	}

	public void setCurrentPage(Integer currentPage) {
		this.currentPage = currentPage;
	}

	public void setInvokerSource(InvokerSource invokerSource) {
		this.invokerSource = invokerSource;
	}

	public void setOrderRange(Integer orderRange) {
		this.orderRange = orderRange;
	}

	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}

	public void setType(Integer type) {
		this.type = type;
	}
}
