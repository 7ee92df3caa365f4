/*
 * Paged input that extends MyyhdMobileInputVo, adding a page number, a page size limit, an
 * InvokerSource and two optional integer filters. The filters are boxed Integers that stay null
 * when unset, while the paging ints default to 0.
 */
package com.prinevo.myyhdservice.interfaces.inputvo.account;

import com.prinevo.myyhdservice.interfaces.enums.invoker.InvokerSource;
import com.prinevo.myyhdservice.interfaces.mobile.inputvo.MyyhdMobileInputVo;

/**
 * 资金记录
 */
public class MyyhdAccountInputVo extends MyyhdMobileInputVo {

	private static final long serialVersionUID = 1151038482898471731L;
	private int currentPage;
	/**
	 * Boxed, so it can stay null; unboxing a null value into an int throws NullPointerException.
	 */
	private Integer direction;
	private InvokerSource invokerSource;
	private int pageMaximum;
	/**
	 * Also nullable, with the same unboxing risk as direction.
	 */
	private Integer transactionType;
	
	public int getCurrentPage() {
		return currentPage;
	}
	public Integer getDirection() {
		return direction;
	}
	public InvokerSource getInvokerSource() {
		return invokerSource;
	}
	public int getPageMaximum() {
		return pageMaximum;
	}
	public Integer getTransactionType() {
		return transactionType;
	}
	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}
	public void setDirection(Integer direction) {
		this.direction = direction;
	}
	public void setInvokerSource(InvokerSource invokerSource) {
		this.invokerSource = invokerSource;
	}
	public void setPageMaximum(int pageMaximum) {
		this.pageMaximum = pageMaximum;
	}
	public void setTransactionType(Integer transactionType) {
		this.transactionType = transactionType;
	}
	
}
