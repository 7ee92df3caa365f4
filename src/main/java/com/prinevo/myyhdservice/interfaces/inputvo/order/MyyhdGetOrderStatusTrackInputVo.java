/*
 * Order status track request built on MyyhdMobileInputVo, holding paging values, a log level, a
 * single order id and a list of order codes. Every field is a boxed or reference type that stays
 * null until set, and the setters store values with no checks.
 */
package com.prinevo.myyhdservice.interfaces.inputvo.order;

import com.prinevo.myyhdservice.interfaces.enums.invoker.InvokerSource;
import com.prinevo.myyhdservice.interfaces.mobile.inputvo.MyyhdMobileInputVo;

import java.util.List;

public class MyyhdGetOrderStatusTrackInputVo extends MyyhdMobileInputVo {
	private static final long serialVersionUID = -7903917511103518694L;
	/**
	 * Page number and page size are stored as given with no bounds check, so zero or negative
	 * values pass through unchanged.
	 */
	private Integer currentPage;
	private InvokerSource invokerSource;
	private Long logLevel;
	/**
	 * Carries both a list of String order codes and a single Long orderId; nothing here requires
	 * either one or stops both from being set.
	 */
	private List<String> orderCodeList;
	private Long orderId;
	private Integer pageSize;

	public Integer getCurrentPage() {
		return this.currentPage;
	}

	public InvokerSource getInvokerSource() {
		return this.invokerSource;
	}

	public Long getLogLevel() {
		return this.logLevel;
	}

	public List<String> getOrderCodeList() {
		return this.orderCodeList;
	}

	public Long getOrderId() {
		return this.orderId;
	}

	public Integer getPageSize() {
		return this.pageSize;
	}

	public void setCurrentPage(Integer currentPage) {
		this.currentPage = currentPage;
	}

	public void setInvokerSource(InvokerSource invokerSource) {
		this.invokerSource = invokerSource;
	}

	public void setLogLevel(Long logLevel) {
		this.logLevel = logLevel;
	}

	/**
	 * Stores the caller's list reference, so later edits to that list show through
	 * getOrderCodeList.
	 */
	public void setOrderCodeList(List<String> orderCodeList) {
		this.orderCodeList = orderCodeList;
	}

	public void setOrderId(Long orderId) {
		this.orderId = orderId;
	}

	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}
}
