/*
 * Extends MyyhdMobileInputVo with an InvokerSource and paging values held as boxed Integers, so a
 * caller can leave the page number or page size null.
 */
package com.prinevo.myyhdservice.interfaces.inputvo.bought;

import com.prinevo.myyhdservice.interfaces.enums.invoker.InvokerSource;
import com.prinevo.myyhdservice.interfaces.mobile.inputvo.MyyhdMobileInputVo;

/**
 * 已购商品列表
 */
public class MyyhdBoughtQueryInputVo extends MyyhdMobileInputVo {

	private static final long serialVersionUID = 4931278101171680570L;
	
	/**
	 * Unlike the int paging fields in the other inputs, these stay null when unset; unboxing them
	 * to int then throws NullPointerException.
	 */
	private Integer currentPage;
	private InvokerSource invokerSource;
	private Integer pageSize;
	
	public Integer getCurrentPage() {
		return currentPage;
	}
	public InvokerSource getInvokerSource() {
		return invokerSource;
	}
	public Integer getPageSize() {
		return pageSize;
	}
	public void setCurrentPage(Integer currentPage) {
		this.currentPage = currentPage;
	}
	public void setInvokerSource(InvokerSource invokerSource) {
		this.invokerSource = invokerSource;
	}
	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}
	
}
